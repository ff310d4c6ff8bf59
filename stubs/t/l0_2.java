// Stand-in for androidx AppCompatDialog under its renamed name.
package t;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class l0_2 extends AppCompatDialog {
    public l0_2(Context context) {
        super(context);
    }
}

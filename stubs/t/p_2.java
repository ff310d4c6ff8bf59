// Stand-in for androidx AppCompatActivity under its renamed name: the app's activity base.
package t;

import androidx.appcompat.app.AppCompatActivity;

public class p_2 extends AppCompatActivity {
}

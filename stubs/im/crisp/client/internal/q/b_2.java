// Stand-in for a Crisp chat SDK internal view holder (renamed): its click handler records the item clicked.
package im.crisp.client.internal.q;

import android.view.View;

import im.crisp.client.internal.h.c_2.a_2;

public class b_2 {
    public a_2 clicked;

    public static void a(b_2 holder, a_2 item, View view) {
        holder.clicked = item;
    }
}

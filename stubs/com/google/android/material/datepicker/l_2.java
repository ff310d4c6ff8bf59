// Stand-in for Material's calendar under its renamed name: x() switches between day and year views.
package com.google.android.material.datepicker;

import android.view.View;

public class l_2 {
    public static int h0;
    public final View a;
    public final View b;

    public l_2(View dayView, View yearView) {
        this.a = dayView;
        this.b = yearView;
    }

    public void x() {
        boolean toYears = a.getVisibility() == View.VISIBLE;
        a.setVisibility(toYears ? View.GONE : View.VISIBLE);
        b.setVisibility(toYears ? View.VISIBLE : View.GONE);
    }
}

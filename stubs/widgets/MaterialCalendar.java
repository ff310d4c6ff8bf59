// Stand-in for Material's calendar: toggleVisibleSelector() switches between day and year views.
package widgets;

import android.view.View;

public class MaterialCalendar {
    public final View dayView;
    public final View yearView;

    public MaterialCalendar(View dayView, View yearView) {
        this.dayView = dayView;
        this.yearView = yearView;
    }

    /**
     * Reads dayView visibility; Material tracks the selector in a field.
     */
    public void toggleVisibleSelector() {
        boolean toYears = dayView.getVisibility() == View.VISIBLE;
        dayView.setVisibility(toYears ? View.GONE : View.VISIBLE);
        yearView.setVisibility(toYears ? View.VISIBLE : View.GONE);
    }
}

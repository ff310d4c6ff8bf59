// Stand-in for Material's TabLayout.TabView: a tab whose content is its visible children.
package tabs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabItemView extends LinearLayout {
    public TabItemView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return span(true);
    }

    public int getContentHeight() {
        return span(false);
    }

    // Extent from the first edge to the last edge of the visible children.
    private int span(boolean horizontal) {
        int from = Integer.MAX_VALUE;
        int to = Integer.MIN_VALUE;
        // Every visible child counts, while Material's TabView measures only its text, icon and
        // custom views.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            from = Math.min(from, horizontal ? child.getLeft() : child.getTop());
            to = Math.max(to, horizontal ? child.getRight() : child.getBottom());
        }
        return to > from ? to - from : 0;
    }
}

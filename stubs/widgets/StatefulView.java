// Stand-in for a library view with numbered states: state 1 (editing) adds stateSet to its drawable state.
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StatefulView extends FrameLayout implements StateHolder {
    public static final int[] stateSet = {android.R.attr.state_activated};
    public int state;

    public StatefulView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeState(int state) {
        this.state = state;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        return state == 1 ? mergeDrawableStates(states, stateSet) : states;
    }
}

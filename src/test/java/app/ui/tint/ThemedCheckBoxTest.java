/*
 * Checks that ThemedCheckBox, when told to use theme colours, builds its button tint from
 * AppTheme. The first state set gets the activated colour and the other three get grey blends of
 * the on-surface colour. Turning the option off must remove the tint entirely.
 */
package app.ui.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemedCheckBoxTest {
    @Test
    public void themeColoursGiveTheFourStateTintAndFalseClearsIt() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.skynet.app.R.style.AppTheme);
        TypedValue activated = new TypedValue();
        // resolveAttribute with resolveRefs set to true follows references, so activated.data
        // holds the final colour that the first state set must match.
        context.getTheme().resolveAttribute(android.skynet.app.R.attr.colorControlActivated, activated, true);
        // The box is made with a null AttributeSet, so only the theme supplies its colours.
        ThemedCheckBox box = new ThemedCheckBox(context, null);

        box.setUseMaterialThemeColors(true);
        ColorStateList tint = box.getButtonTintList();
        int[][] states = ThemedCheckBox.CHECKED_STATE_SETS;
        assertEquals(activated.data, tint.getColorForState(states[0], 0));
        // Black on-surface over the white surface at 54% and 38%.
        assertEquals(0xFF757575, tint.getColorForState(states[1], 0));
        // Per channel, 54% black over white leaves 255 × 0.46 ≈ 117, which is 0x75, and 38% leaves
        // 255 × 0.62 ≈ 158, which is 0x9E. The last two state sets share the 38% value.
        assertEquals(0xFF9E9E9E, tint.getColorForState(states[2], 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(states[3], 0));

        box.setUseMaterialThemeColors(false);
        // Turning the option off must leave a null tint list, not an empty one.
        assertNull(box.getButtonTintList());
    }
}

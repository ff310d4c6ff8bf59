/*
 * Checks that AnsiText.colour removes complete ANSI escape sequences from a log line and turns
 * them into spans, with colours taken from the app's colour resources.
 */
package app.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.skynet.app.R;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnsiSpansTest {
    @Test
    public void logLineEscapesGiveTheirSpans() {
        Context context = RuntimeEnvironment.getApplication();
        // Code 31 makes ERROR red until the reset 0. "1;32" makes ok bold and green at once. The
        // trailing ESC[9 has no closing "m", so it stays in the text.
        Spanned text = AnsiText.colour("\u001b[31mERROR\u001b[0m dial \u001b[1;32mok\u001b[9", context);
        assertEquals("ERROR dial ok\u001b[9", text.toString());
        Object[] spans = text.getSpans(0, text.length(), Object.class);
        assertEquals(3, spans.length);
        assertEquals(context.getColor(R.color.log_red), ((ForegroundColorSpan) spans[0]).getForegroundColor());
        StringBuilder ranges = new StringBuilder();
        for (Object span : spans) {
            ranges.append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(' ');
        }
        // Red covers ERROR at 0-5. Bold and green run 11-16 because no reset follows ok, so they
        // last to the end of the text, including the kept ESC[9.
        assertEquals("0-5 11-16 11-16 ", ranges.toString());
        assertEquals(Typeface.BOLD, ((StyleSpan) spans[1]).getStyle());
        assertEquals(context.getColor(R.color.log_green), ((ForegroundColorSpan) spans[2]).getForegroundColor());
    }
}

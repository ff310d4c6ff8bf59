package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.skynet.app.R;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.Regex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.AnsiInstruction;
import text.RegexPattern;

@RunWith(RobolectricTestRunner.class)
public class AnsiSpansTest {
    @Test
    public void logLineEscapesGiveTheirSpans() {
        Context context = RuntimeEnvironment.getApplication();
        String line = "\u001b[31mfailed\u001b[0m \u001b[1;38mdns";
        Regex regex = ((RegexPattern) AnsiSpans.SPAN_FACTORY.getValue()).regex;
        assertEquals("failed dns", regex.replace(line, ""));

        List<List<?>> spans = new ArrayList<>();
        for (Matcher m = regex.toPattern().matcher(line); m.find(); ) {
            String[] codes = line.substring(m.start() + 2, m.end() - 1).split(";");
            AnsiInstruction instruction = new AnsiInstruction(codes[0], codes.length > 1 ? codes[1] : null);
            spans.add((List<?>) new ActionLambda(instruction, 0, context).invoke());
        }
        assertEquals(3, spans.size());
        assertEquals(context.getColor(R.color.log_red), ((ForegroundColorSpan) spans.get(0).get(0)).getForegroundColor());
        assertNull(spans.get(0).get(1));
        assertEquals(Arrays.asList(null, null), spans.get(1));
        assertEquals(Typeface.BOLD, ((StyleSpan) spans.get(2).get(0)).getStyle());
        assertEquals(Color.rgb(51, 0, 102), ((ForegroundColorSpan) spans.get(2).get(1)).getForegroundColor());
    }
}

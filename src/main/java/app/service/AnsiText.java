/*
 * Builds the coloured copy in two passes. The first copies the plain text between escape sequences
 * and records, for each non-empty run after an escape, the instruction in force with its range in
 * the new text. The second asks ActionLambda for that instruction's spans and sets each non-null
 * one on its range.
 */
package app.service;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import shared.AnsiInstruction;
import text.RegexPattern;

/**
 * Colours one log line: each escape sequence is taken out of the text, and the spans of its
 * instruction cover the text up to the next escape, or the end of the line.
 */
public final class AnsiText {
    public static final SpannableStringBuilder colour(String line, Context context) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayList<AnsiSpan> ranges = new ArrayList<>();
        Matcher matcher = ((RegexPattern) AnsiSpans.ANSI_PATTERN.getValue()).regex.toPattern().matcher(line);
        AnsiInstruction instruction = null;
        int from = 0;
        boolean found;
        do {
            found = matcher.find();
            int start = text.length();
            text.append(line, from, found ? matcher.start() : line.length());
            // Text before the first escape gets no range, and neither does an empty run between
            // two adjacent escapes. Example: "ok ESC[31mred" becomes "ok red", with a range for
            // ("31", null) over positions 3 to 6.
            if (instruction != null && start < text.length()) {
                ranges.add(new AnsiSpan(instruction, start, text.length()));
            }
            if (found) {
                // ESC[1;32m gives the instruction ("1", "32"); ESC[31m gives ("31", null).
                String[] codes = line.substring(matcher.start() + 2, matcher.end() - 1).split(";");
                instruction = new AnsiInstruction(codes[0], codes.length > 1 ? codes[1] : null);
                from = matcher.end();
            }
        } while (found);
        for (AnsiSpan range : ranges) {
            for (Object span : (List<?>) new ActionLambda(range.instruction, 0, context).invoke()) {
                if (span != null) {
                    text.setSpan(span, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return text;
    }
}

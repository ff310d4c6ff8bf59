/*
 * Maps a single ANSI SGR parameter string to an Android text span, and holds the lazily built
 * regex that matches the escape sequences. Known codes become foreground colours from resources,
 * an underline or a style span. "0" and strings that are not integers give null, and other
 * integers fall back to a computed RGB colour. ActionLambda kind 0 calls this once for each of an
 * instruction's two codes.
 */
package app.service;

import android.content.Context;
import android.graphics.Color;
import android.skynet.app.R;
import android.text.ParcelableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import kotlin.Lazy;
import kotlin.LazyKt;

import res.ColorResources;
import text.NumberParsing;

public final class AnsiSpans {
    public static final Lazy ANSI_PATTERN;
    
    static {
        // The pattern is built by ConstantLambda.ANSI_REGEX_PROVIDER on the first getValue call,
        // not when the class loads.
        ANSI_PATTERN = LazyKt.lazy(ConstantLambda.ANSI_REGEX_PROVIDER);
    }
    
    public static final ParcelableSpan toSpan(String string, Context context) {
        if (string == null) {
            return null;
        }
        // The switch on hashCode narrows the input to one candidate, and equals then confirms it,
        // since distinct strings can share a hash. For example, "37" hashes to '3'*31+'7' =
        // 51*31+55 = 1636. A hash match with a different string breaks out to the numeric
        // fallback.
        switch (string.hashCode()) {
            default: 
                break;
            case 1636: 
                if (string.equals("37")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_white));
                }
                break;
            case 1635: 
                if (string.equals("36")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_blue_light));
                }
                break;
            case 1634: 
                if (string.equals("35")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_purple));
                }
                break;
            case 1633: 
                if (string.equals("34")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_blue));
                }
                break;
            case 1632: 
                if (string.equals("33")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_yellow));
                }
                break;
            case 1631: 
                if (string.equals("32")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_green));
                }
                break;
            case 1630: 
                if (string.equals("31")) {
                    return new ForegroundColorSpan(ColorResources.getColor(context, R.color.log_red));
                }
                break;
            case 1629: 
                if (string.equals("30")) {
                    // Code 30 uses a fixed ARGB int rather than a colour resource, so it does not
                    // follow the theme.
                    return new ForegroundColorSpan(-16777216);
                }
                break;
            case 52: 
                if (string.equals("4")) {
                    return new UnderlineSpan();
                }
                break;
            case 51: 
                if (string.equals("3")) {
                    // StyleSpan takes a Typeface style int: "3" passes 2 (ITALIC) and "1" passes 1
                    // (BOLD).
                    return new StyleSpan(2);
                }
                break;
            case 49: 
                if (string.equals("1")) {
                    return new StyleSpan(1);
                }
                break;
            case 48: 
                if (string.equals("0")) {
                    // A reset code produces no span and returns at once, without reaching the
                    // numeric fallback.
                    return null;
                }
        }
        Integer code = NumberParsing.toIntOrNull(string);
        ParcelableSpan span;
        if (code != null) {
            // Any other number is mapped to an RGB colour with channels in steps of 51.
            int n2 = code % 125;
            int n3 = n2 / 36;
            int n4 = n2 % 36;
            span = new ForegroundColorSpan(Color.rgb(n3 * 51, n4 / 6 * 51, n4 % 6 * 51));
        } else {
            // A string that does not parse as an integer yields no span.
            span = null;
        }
        return span;
    }
}

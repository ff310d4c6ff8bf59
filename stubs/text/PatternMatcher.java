// Stand-in for kotlin.text.Regex under a renamed name: whole-string matching.
package text;

import kotlin.text.Regex;

public class PatternMatcher {
    public final Regex regex;

    public PatternMatcher(String pattern) {
        regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}

// Stand-in for kotlin.text.Regex under a second renamed name; the same as PatternMatcher.
package text;

public final class RegexPattern extends PatternMatcher {
    public RegexPattern(String pattern) {
        super(pattern);
    }
}

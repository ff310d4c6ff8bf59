// Stand-in for the shrinker's outlined `new StringBuilder(String)` helper.
package app.service;

public final class TextBuilders {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}

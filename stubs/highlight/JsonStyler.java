// Stand-in for EditorKit's JSON styler singleton; the styling itself runs in DispatchTask kind 8.
package highlight;

public final class JsonStyler {
    public static JsonStyler instance;
}

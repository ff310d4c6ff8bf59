// Stand-in for EditorKit's style span: a foreground colour.
package spans;

import android.text.style.ForegroundColorSpan;

public class SyntaxStyle extends ForegroundColorSpan {
    public SyntaxStyle(int color) {
        super(color);
    }
}

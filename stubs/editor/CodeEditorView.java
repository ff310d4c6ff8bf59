// Stand-in for EditorKit's syntax-highlighting editor: an EditText with a language and a colour scheme.
package editor;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Nothing here reads language or colorScheme, so the text is shown uncoloured, unlike EditorKit's
 * editor, which highlights it.
 */
public class CodeEditorView extends AppCompatEditText {
    /** The language to highlight, or null for plain text. */
    public Object language;
    public ColorScheme colorScheme = new ColorScheme(0xFF6897BB, 0xFFCC7832, 0xFFE8E2B7, 0xFF6A8759, 0xFF808080);

    public CodeEditorView(Context context) {
        super(context);
    }

    public CodeEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ColorScheme {
        public final int numberColor;
        public final int keywordColor;
        public final int operatorColor;
        public final int stringColor;
        public final int commentColor;

        public ColorScheme(int numberColor, int keywordColor, int operatorColor, int stringColor, int commentColor) {
            this.numberColor = numberColor;
            this.keywordColor = keywordColor;
            this.operatorColor = operatorColor;
            this.stringColor = stringColor;
            this.commentColor = commentColor;
        }
    }
}

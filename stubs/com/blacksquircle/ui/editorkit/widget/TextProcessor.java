// Stand-in for EditorKit's code editor widget: an EditText whose content is replaced with setTextContent.
package com.blacksquircle.ui.editorkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TextProcessor extends EditText {
    public TextProcessor(Context context) {
        super(context);
    }

    public TextProcessor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextContent(CharSequence text) {
        setText(text);
    }
}

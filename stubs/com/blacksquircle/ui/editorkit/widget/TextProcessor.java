// Stand-in for EditorKit's code editor widget: the JSON-colouring editor (editor.CodeEditorView) whose
// content is replaced with setTextContent.
package com.blacksquircle.ui.editorkit.widget;

import android.content.Context;
import android.util.AttributeSet;

import editor.CodeEditorView;

public class TextProcessor extends CodeEditorView {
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

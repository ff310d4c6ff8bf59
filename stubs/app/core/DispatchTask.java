// BORROWED until issue 7 takes the first commit's app/core/DispatchTask.kt off the compile list (then delete
// this file): kind 8 only, the JSON colour spans of a code editor, computed as DispatchTask.kt does.
package app.core;

import editor.CodeEditorView;
import lexer.JsonLexer;
import spans.SyntaxSpan;
import spans.SyntaxStyle;
import tokens.TokenIndex;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

public final class DispatchTask implements kotlin.jvm.functions.Function0<Object> {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CodeEditorView editor = (CodeEditorView) target;
        ArrayList<SyntaxSpan> spans = new ArrayList<>();
        if (editor.language == null) return spans;
        CodeEditorView.ColorScheme s = editor.colorScheme;
        int[] colours = {s.numberColor, s.keywordColor, s.keywordColor, s.keywordColor, s.operatorColor, s.operatorColor,
                s.operatorColor, s.operatorColor, s.operatorColor, s.operatorColor, s.stringColor, s.stringColor,
                s.commentColor, s.commentColor};
        JsonLexer lexer = new JsonLexer();
        lexer.reader = new StringReader(editor.getText().toString());
        try {
            for (int token; (token = TokenIndex.of(lexer.nextToken())) != 17; ) {
                if (token < colours.length) spans.add(new SyntaxSpan(new SyntaxStyle(colours[token]), lexer.tokenStart, lexer.tokenLength()));
            }
        } catch (IOException ignored) {
        }
        return spans;
    }
}

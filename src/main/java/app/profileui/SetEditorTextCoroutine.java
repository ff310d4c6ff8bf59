/*
 * A coroutine body that replaces the whole content of the editor view held by an AnsiInstruction
 * with a fixed string. invoke builds a new instance through create and returns what invokeSuspend
 * returns, which is Unit.
 */
package app.profileui;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

import app.functions.SuspendFunction2;
import app.results.Results;
import app.suspend.SuspendLambda;
import app.ui.AnsiInstruction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SetEditorTextCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AnsiInstruction binding;
    public final String text;

    public SetEditorTextCoroutine(AnsiInstruction binding, String text, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.text = text;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SetEditorTextCoroutine(binding, text, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetEditorTextCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the editor is changed.
        Results.throwOnFailure(result);
        ((TextProcessor) this.binding.editor).setTextContent(this.text);
        return Unit.INSTANCE;
    }
}

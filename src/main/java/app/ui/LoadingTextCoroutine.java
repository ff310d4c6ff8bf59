/*
 * Puts the loading text into both the title and the subtitle of a proxy header. It is a suspend
 * block that invoke copies onto the given completion and runs at once, and the fragment supplies
 * the string resource lookup.
 */
package app.ui;

import android.skynet.app.R;

import coroutine.Resumable;

import databinding.HeaderBinding;

import functions.TwoArgFunction;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import lambdas.SuspendBlock;

import runtime.RuntimeHelpers;

public final class LoadingTextCoroutine extends SuspendBlock implements TwoArgFunction {
    public final HeaderBinding header;
    public final ProxyFragment fragment;

    public LoadingTextCoroutine(HeaderBinding header, ProxyFragment fragment, Resumable completion) {
        super(2, completion);
        this.header = header;
        this.fragment = fragment;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new LoadingTextCoroutine(this.header, this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeHelpers.throwOnFailure(result);
        // Both lines get the same loading string, so neither keeps its previous text while the
        // work runs.
        this.header.titleText.setText(this.fragment.getString(R.string.loading));
        this.header.subtitleText.setText(this.fragment.getString(R.string.loading));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadingTextCoroutine coroutine = (LoadingTextCoroutine) create((CoroutineScope) scope, (Resumable) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}

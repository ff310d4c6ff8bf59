/*
 * Runs one of two deferred actions chosen by kind, using an owner and an argument stored at
 * construction. Kind 0 turns an AnsiInstruction's two code strings into a list of spans through
 * AnsiSpans.toSpan, with the argument as the Context. Any other kind removes the argument listener
 * from the registry of the owner Subscription. The arity passed to LambdaImpl is 0, which matches
 * invoke taking no arguments.
 */
package app.service;

import android.content.Context;
import android.text.ParcelableSpan;

import collections.ArrayUtils;
import common.Util;
import function.NoArgFunction;
import internal.LambdaImpl;
import kotlin.Lazy;
import kotlin.Unit;

import observer.Listener;
import observer.Subscription;
import registry.ListenerRegistry;
import shared.AnsiInstruction;

public final class ActionLambda extends LambdaImpl implements NoArgFunction {
    public final int kind;
    public final Object owner;
    public final Object arg;
    
    public ActionLambda(Object owner, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                Object result;
                // The casts fail if the owner is not a Subscription or the argument is not a
                // Listener, so the owner and argument must match the kind chosen.
                ListenerRegistry registry = ((Subscription)this.owner).registry;
                Listener listener = (Listener)this.arg;
                registry.getClass();
                Util.checkNotNullParameter(listener, "listener");
                // The removal and the emptiness check run under the registry lock, so a concurrent
                // add cannot slip between them. stopTracking runs only when this call removed the
                // last listener, so removing a listener that is absent or already removed does
                // nothing.
                synchronized (registry.lock) {
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        registry.stopTracking();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            // Kind 0 leaves the switch and falls through to the span-building code below.
            case 0: 
        }
        Lazy ansiPattern = AnsiSpans.ANSI_PATTERN;
        AnsiInstruction instruction = (AnsiInstruction)this.owner;
        Context context = (Context)this.arg;
        // Either list element may be null, because toSpan maps "0" and non-integer strings to no
        // span.
        return ArrayUtils.toList(new ParcelableSpan[]{AnsiSpans.toSpan((String)instruction.first, context), AnsiSpans.toSpan((String)instruction.second, context)});
    }
}

/*
 * Holds one no-argument function supplied by a screen, fixed at construction.
 */
package main;

import kotlin.jvm.functions.Function0;

/**
 * A screen's action that runs each time the service reports Started (ServiceStateLambda kind 2).
 */
public final class StatusHost {
    public final Function0 startAction;

    public StatusHost(Function0 startAction) {
        this.startAction = startAction;
    }
}

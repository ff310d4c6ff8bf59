package main;

/**
 * A screen's action that runs each time the service reports Started (ServiceStateLambda kind 2).
 */
public final class StatusHost {
    public final n8.a_2 startAction;

    public StatusHost(n8.a_2 startAction) {
        this.startAction = startAction;
    }
}

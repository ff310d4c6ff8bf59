/*
 * Maps each Status ordinal to a branch number, so the switch keeps fixed case labels whatever the
 * enum's declaration order.
 */
package mapping;

import constant.Status;

/**
 * The status view's branch for each status: 1 Stopped, 2 Starting, 3 Started, 4 Stopping.
 */
public final class StatusViewWhenMappings {
    /**
     * Sized to the enum, so a Status constant not listed below keeps 0 and falls to the switch's
     * default.
     */
    public static final int[] $SwitchMap$constant$Status = new int[Status.values().length];

    static {
        $SwitchMap$constant$Status[Status.Stopped.ordinal()] = 1;
        $SwitchMap$constant$Status[Status.Starting.ordinal()] = 2;
        $SwitchMap$constant$Status[Status.Started.ordinal()] = 3;
        $SwitchMap$constant$Status[Status.Stopping.ordinal()] = 4;
    }
}

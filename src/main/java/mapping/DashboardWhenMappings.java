/*
 * Maps each Status ordinal to a branch number, so a switch on status can use fixed case labels.
 */
package mapping;

import constant.Status;

/**
 * The dashboard tabs' branch for each status: 1 Stopped and 3 Stopping hide the tabs, 2 Started
 * shows them; Starting has no branch.
 */
public final class DashboardWhenMappings {
    /**
     * Entries left unset stay 0. Starting, and any constant added to the enum later, therefore
     * reaches the switch's default branch.
     */
    public static final int[] $SwitchMap$constant$Status = new int[Status.values().length];

    static {
        $SwitchMap$constant$Status[Status.Stopped.ordinal()] = 1;
        $SwitchMap$constant$Status[Status.Started.ordinal()] = 2;
        $SwitchMap$constant$Status[Status.Stopping.ordinal()] = 3;
    }
}

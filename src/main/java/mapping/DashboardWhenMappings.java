// BORROWED from issue 8 (screens): the switch map ServiceStateLambda reads.
package mapping;

import constant.Status;

public final class DashboardWhenMappings {
    public static final int[] $SwitchMap$constant$Status = new int[Status.values().length];
}

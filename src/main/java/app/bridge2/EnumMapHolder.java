/*
 * Builds a table, sized to the Status enum, that turns a constant's ordinal into a switch label;
 * only ordinal 2 gets a label, 1.
 */
package app.bridge2;

import constant.Status;

// Maps enum ordinals to switch case labels.
public abstract class EnumMapHolder {
    public static final int[] $SwitchMap$app$constant$ServiceState;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$constant$ServiceState = ordinals;
    }
}

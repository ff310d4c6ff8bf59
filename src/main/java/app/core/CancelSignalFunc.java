/*
 * Wraps an Android CancellationSignal as a libbox Func, so invoking the Func cancels that signal;
 * every value of kind takes the same cancel path.
 */
package app.core;

import android.os.CancellationSignal;

import io.nekohasekai.libbox.Func;

public final class CancelSignalFunc implements Func {

    public final CancellationSignal signal;
    public final int kind;

    public CancelSignalFunc(CancellationSignal cancellationSignal, int i) {
        this.kind = i;
        this.signal = cancellationSignal;
    }

    @Override
    public final void invoke() {
        switch (this.kind) {
            default:
                this.signal.cancel();
                return;
        }
    }
}

/*
 * Holds the TextView that each ProxyFragment log row is built from; rootView returns that same
 * view, so the row and its text are one view.
 */
package common;

import android.widget.TextView;

/**
 * The row binding of one log line: a single text view.
 */
public final class AnsiInstruction {
    public final TextView text;

    public AnsiInstruction(TextView text) {
        this.text = text;
    }

    public TextView rootView() {
        return text;
    }
}

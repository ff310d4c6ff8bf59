/*
 * Builds an AlertDialog from the error but neither adds buttons nor shows it; when
 * error.getMessage() is null, the dialog has only a title.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.skynet.app.R;

/**
 * The app's error dialog: the error's message under an error title. Callers add buttons and show
 * it.
 */
public final class SinePathBase {
    public static AlertDialog.Builder errorDialog(Context context, Throwable error) {
        return new AlertDialog.Builder(context).setTitle(R.string.error_title).setMessage(error.getMessage());
    }
}

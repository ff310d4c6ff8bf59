/*
 * Gives every screen two helpers: launch starts a coroutine body that lives in the activity's
 * lifecycle scope, and onTextChanged forwards each edit of a text view to a Kotlin function.
 */
package app.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import launcher.CoroutineLauncher;

/**
 * The app's screens share this base: a coroutine body runs on the given dispatcher in the
 * activity's lifecycle scope, with the scope as its receiver.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Because the scope is the lifecycleScope, the started Job is cancelled when the activity is
     * destroyed. Callers switch threads by passing the dispatcher as context, for example
     * Dispatchers.getIO() for file or network work.
     */
    public final Job launch(CoroutineContext context, Function2 block) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // CoroutineStart.DEFAULT schedules the body at once, and the same scope is also passed as
        // the body's receiver.
        return CoroutineLauncher.start(scope, context, CoroutineStart.DEFAULT, scope, block);
    }

    /** Hands every new text of the view to the listener. */
    public static void onTextChanged(TextView view, Function1 listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged forwards, passing the whole text as a String; it also
                // fires for programmatic setText calls.
                listener.invoke(s.toString());
            }
        });
    }
}

// Stand-in for emoji2's background-loader callback: forwards to the outer callback, then shuts the executor down.
package emoji;

import android.graphics.Typeface;

import java.util.concurrent.ThreadPoolExecutor;

import callback.LoaderCallback;

public class BackgroundLoaderCallback extends LoaderCallback {
    final LoaderCallback callback;
    final ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void loaded(Typeface typeface) {
        try {
            callback.loaded(typeface);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void fail(Throwable error) {
        try {
            callback.fail(error);
        } finally {
            executor.shutdown();
        }
    }
}

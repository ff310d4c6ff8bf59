// Stand-in for emoji2's FontRequestMetadataLoader: fetches the emoji font on its executor through FontsContractCompat.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    final Context context;
    final FontRequest request;

    public FontRequestMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    /**
     * The executor must be set before load, since a null one throws here; emoji2's loader creates
     * its own background executor when none is set.
     */
    public void load(BackgroundLoaderCallback callback) {
        Executor loadExecutor;
        synchronized (lock) {
            loadExecutor = executor;
        }
        loadExecutor.execute(() -> {
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
                if (result.getStatusCode() != 0 || result.getFonts().length == 0 || result.getFonts()[0].getResultCode() != 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                callback.loaded(FontsContractCompat.buildTypeface(context, null, result.getFonts()));
            } catch (Throwable th) {
                callback.fail(th);
            }
        });
    }
}

// Stand-in for emoji2's FontRequestMetadataLoader under its renamed name s_2: fetches the emoji font on executor f through FontsContractCompat.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

public class s_2 {
    public final Object d = new Object();
    public Executor f;
    final Context context;
    final FontRequest request;

    public s_2(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void a(m_2 callback) {
        Executor executor;
        synchronized (d) {
            executor = f;
        }
        executor.execute(() -> {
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

// Stand-in for Retrofit's executor-bound call: cancelSignal is the cancel flag that decides how a response is delivered.
package http;

import android.os.CancellationSignal;

public class HttpCall {
    public final CancellationSignal cancelSignal = new CancellationSignal();

    public void cancel() {
        cancelSignal.cancel();
    }
}

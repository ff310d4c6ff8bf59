// Stand-in for kotlin.ResultKt under its renamed name: rethrows the exception of a failed Result.
package app.results;

import kotlin.ResultKt;

public final class Results {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

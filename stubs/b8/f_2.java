// Stand-in for kotlin.Result.Failure under its renamed name: a failed result and its exception.
package b8;

public final class f_2 {
    public final Throwable a;

    public f_2(Throwable a) {
        this.a = a;
    }
}

// Stand-in for kotlin.Result.Failure under its renamed name: a result that holds an exception.
package b8;

public final class f_2 implements java.io.Serializable {
    public final Throwable a;

    public f_2(Throwable exception) {
        this.a = exception;
    }
}

// Stand-in for ActivityResultContract.SynchronousResult under its renamed name.
package r;

public final class a_2 {
    public final Object a;

    public a_2(Object value) {
        this.a = value;
    }
}

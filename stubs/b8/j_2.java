// Stand-in for kotlin.Unit under its renamed name: the single Unit value.
package b8;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}

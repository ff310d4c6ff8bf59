// Stand-in for kotlin.Unit under its renamed name: the single Unit value.
package core;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}

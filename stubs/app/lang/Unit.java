// Stand-in for kotlin.Unit under its renamed name: holds the real kotlin.Unit value.
package app.lang;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

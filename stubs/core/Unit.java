// Stand-in for kotlin.Unit under its renamed name: the single Unit value.
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}

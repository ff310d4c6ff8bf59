// Stand-in for kotlin.Unit under its renamed name: the single Unit value.
package units;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}

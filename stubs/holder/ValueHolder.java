// Stand-in for a merged single-value holder under its renamed name (kind 26: the open database's wrapper).
package holder;

public final class ValueHolder {
    public Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

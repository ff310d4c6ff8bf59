// Stand-in for kotlinx.coroutines.internal.Symbol under a renamed name: a marker compared by identity.
package symbols;

public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol, int kind) {
        this.symbol = symbol;
    }
}

// Stands in for kotlinx.coroutines.internal.Symbol (a named marker compared by identity; merged kind 1).
package unnamed;

public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol, byte kind) {
        this.symbol = symbol;
    }

    @Override public String toString() { return "<" + symbol + ">"; }
}

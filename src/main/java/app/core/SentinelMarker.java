package app.core;

/** kotlinx.coroutines.internal.Symbol under a renamed name: a named marker value (e.g. NO_OWNER). */
public class SentinelMarker {
    public final String symbol;

    public SentinelMarker(String symbol, int flags) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

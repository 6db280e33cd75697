package app.core;

/** kotlinx.coroutines.internal.Symbol under a second renamed name; SentinelMarker holds it. */
public final class NamedSymbol extends SentinelMarker {
    public NamedSymbol(String symbol, int flags) {
        super(symbol, flags);
    }
}

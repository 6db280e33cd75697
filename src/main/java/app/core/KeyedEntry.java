package app.core;

/** An entry with a key and an alternative key, as list key functions read them. */
public final class KeyedEntry {
    public final Object key;
    public final Object altKey;

    public KeyedEntry(Object key, Object altKey) {
        this.key = key;
        this.altKey = altKey;
    }
}

package app.core;

/**
 * The data-class hashCode steps R8 outlined, under a renamed name: each adds one field's hash to the running hash
 * and multiplies by the factor, (hash + field.hashCode()) * factor.
 */
public final class IterableIterator {
    private IterableIterator() {
    }

    public static int hashString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashBool(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}

package app.core;

/** A record whose value is read from its source by a ValueReader. */
public final class ValueRecord {
    public final Object source;

    public ValueRecord(Object source) {
        this.source = source;
    }
}

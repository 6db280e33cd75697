package app.core;

/** A record a list keys by its id. */
public final class IdRecord {
    public final Object id;

    public IdRecord(Object id) {
        this.id = id;
    }
}

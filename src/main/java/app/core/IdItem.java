package app.core;

/** An item a list keys by its id. */
public final class IdItem {
    public final Object id;

    public IdItem(Object id) {
        this.id = id;
    }
}

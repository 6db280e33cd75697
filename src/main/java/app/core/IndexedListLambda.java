package app.core;

/**
 * Per-index content type of a lazy list built from a list (ids 0 and 11): the lists use the default content type,
 * so every index gives null.
 */
public final class IndexedListLambda implements ClickAction2 {
    public final int id;
    public final java.util.List list;

    public IndexedListLambda(int id, java.util.List list) {
        this.id = id;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}

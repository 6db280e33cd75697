package app.core;

/** A pickable list row: its id and the title shown. */
public final class ListEntry {
    public final String id;
    public final String title;

    public ListEntry(String id, String title) {
        this.id = id;
        this.title = title;
    }
}

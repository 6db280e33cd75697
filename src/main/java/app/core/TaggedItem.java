package app.core;

/** An item with a tag (lists key it by the lower-cased tag). */
public final class TaggedItem {
    public final String tag;

    public TaggedItem(String tag) {
        this.tag = tag;
    }
}

/*
 * Collects list entries into a ChunkedBuffer in its range-list mode, where each entry claims a run
 * of indexes backed by one FixedPool container. The constructor hands this scope to the given
 * callback, so entries are added during construction. addEntry adds count indexes sharing one
 * container, while addEntryWithLabel$default adds a single index with an optional header.
 */
package app.core;

public final class ItemListScope {
    public final ChunkedBuffer builder;

    public ItemListScope(ClickAction2 clickAction2) {
        ChunkedBuffer chunkedBuffer = new ChunkedBuffer(2);
        this.builder = chunkedBuffer;
        // builder is assigned before this call because the callback appends through it.
        clickAction2.invoke(this);
    }

    public static void addEntryWithLabel$default(ItemListScope scope, String str, ComposeContent composeContent, int mask) {
        // Bit 1 of mask marks the label as omitted, so it becomes null and no header item is made.
        if ((mask & 1) != 0) {
            str = null;
        }
        HeaderItem header = null;
        if (str != null) {
            header = new HeaderItem(1, str);
        }
        ComposeContent composeContent2 = new ComposeContent(-1010194746, new ContentWrapper(1, composeContent), true);
        FixedPool container = new FixedPool(header, new HeaderItem(2, null), composeContent2);
        scope.builder.append2(1, container);
    }

    public final void addEntry(int count, ClickAction2 first, ClickAction2 second, ComposeContent composableLambda) {
        FixedPool container = new FixedPool(first, second, composableLambda);
        this.builder.append2(count, container);
    }
}

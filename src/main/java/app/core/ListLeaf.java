package app.core;

import java.util.List;

/** A leaf node of a list tree, holding its items. */
public final class ListLeaf extends ListNode {
    public final List items;

    public ListLeaf(List items) {
        this.items = items;
    }
}

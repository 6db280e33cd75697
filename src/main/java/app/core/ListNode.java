package app.core;

/** A node of a list tree; only ListLeaf nodes carry items. */
public abstract class ListNode {
}

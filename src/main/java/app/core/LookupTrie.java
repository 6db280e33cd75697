/*
 * Trie of KeyedEntry objects, keyed by int values taken from the entry itself, with one
 * SparseArray of children per node.
 */
package app.core;

import android.util.SparseArray;

public final class LookupTrie {
    public KeyedEntry entry;
    public final SparseArray children;

    public LookupTrie(int i) {
        this.children = new SparseArray(i);
    }

    /**
     * Walks keys keyAt(i) through keyAt(i2) inclusive and creates any missing nodes. For example,
     * insert(e, 0, 2) builds a three-level path and stores e at the deepest node, replacing any
     * entry already there.
     */
    public final void insert(KeyedEntry keyedEntry, int i, int i2) {
        int key = keyedEntry.keyAt(i);
        SparseArray sparseArray = this.children;
        LookupTrie lookupTrie = sparseArray == null ? null : (LookupTrie) sparseArray.get(key);
        if (lookupTrie == null) {
            // New nodes start with a child capacity of 1.
            lookupTrie = new LookupTrie(1);
            sparseArray.put(keyedEntry.keyAt(i), lookupTrie);
        }
        if (i2 > i) {
            lookupTrie.insert(keyedEntry, i + 1, i2);
        } else {
            lookupTrie.entry = keyedEntry;
        }
    }
}

/*
 * Walks a flat array of alternating keys and values, two slots per step, returning entries, keys
 * or values according to the kind fixed at construction.
 */
package app.core;

public final class SwitchingIterator extends PairArrayIterator {
    // 0: key/value entries, 1: keys, otherwise: values
    public final int kind;

    public SwitchingIterator(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Each call advances index by 2. For example, with index 4, kind 0 pairs entries[4] with
     * entries[5], kind 1 returns entries[4], and any other kind returns entries[5].
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int i = this.index;
                this.index = i + 2;
                Object[] entries = this.entries;
                return new KeyValueEntry(entries[i], entries[i + 1]);
            }
            case 1: {
                int i = this.index;
                this.index = i + 2;
                return this.entries[i];
            }
            default: {
                int i = this.index;
                this.index = i + 2;
                return this.entries[i + 1];
            }
        }
    }
}

/*
 * A Sequence that never yields anything, since its iterator is always Kotlin's empty iterator.
 * EMPTY is the one shared instance.
 */
package app.core;
import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyIterable implements Sequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

/*
 * Provides one shared zero-length int array for callers that need an empty result.
 */
package app.core;

import androidx.collection.MutableIntSet;

public abstract class IntArrays {
    /** Shared empty int array. */
    public static final int[] emptyInts;

    static {
        new MutableIntSet(0);
        emptyInts = new int[0];
    }
}

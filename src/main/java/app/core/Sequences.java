/*
 * Static wrappers over Kotlin's sequence functions that take untyped arguments and cast them to
 * Sequence and Function1, so an argument of the wrong type fails with ClassCastException at the
 * call.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under a renamed name. */
public final class Sequences {
    private Sequences() {
    }

    public static Sequence generate(Object seed, Object nextFunction) {
        return SequencesKt.generateSequence(seed, (Function1) nextFunction);
    }

    public static Sequence mapNotNull(Object sequence, Object transform) {
        return SequencesKt.mapNotNull((Sequence) sequence, (Function1) transform);
    }

    public static Object firstOrNull(Object sequence) {
        return SequencesKt.firstOrNull((Sequence) sequence);
    }
}

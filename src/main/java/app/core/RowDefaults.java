/*
 * Builds Compose row measure policies from the app's own arrangement and alignment objects, and
 * applies a compound key hash to a node. Every policy path ends in create, which converts both
 * arguments through Alignment's helpers before calling rowMeasurePolicy with the caller's composer
 * and flags.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** RowKt.rowMeasurePolicy and the node's compound-key-hash update under a renamed name. */
public final class RowDefaults {
    private RowDefaults() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return (androidx.compose.foundation.layout.RowMeasurePolicy) RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy(float spacing, Object alignment, Composer composer, int changed) {
        // The spacing becomes a SpacedArrangement, which create then converts like any other
        // arrangement.
        return create(new SpacedArrangement(spacing), alignment, composer, changed);
    }

    /** Updater.set(compoundKeyHash, setter) once the caller found the hash new: remember it and apply it. */
    @SuppressWarnings("unchecked")
    public static void applyCompoundKeyHash(int keyHash, Composer composer, int value, Object setter) {
        // Stores keyHash before queuing the setter with value, so the next composition compares
        // against the new hash.
        composer.updateRememberedValue(keyHash);
        composer.apply(value, (Function2<Object, Object, kotlin.Unit>) setter);
    }
}

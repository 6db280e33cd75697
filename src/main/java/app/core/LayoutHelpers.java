package app.core;

import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy with spacedBy and the compound-key-hash update under a renamed name. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy spacedRowMeasurePolicy(float spacing, Object alignment, Composer composer, int changed) {
        return RowDefaults.rowPolicy(spacing, alignment, composer, changed);
    }

    /** Updater.set(compoundKeyHash, setter): remember the hash and apply it. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Object setter) {
        RowDefaults.applyCompoundKeyHash(keyHash, composer, value, setter);
    }
}

/*
 * Applies a column weight of 1 with fill enabled to a wrapped modifier and rewraps the result.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** ColumnScope.weight(1f) under a renamed name. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static UiModifier fillWeight(Object modifier) {
        return UiModifier.of(ColumnScopeInstance.INSTANCE.weight(UiModifier.unwrap(modifier), 1.0f, true));
    }
}

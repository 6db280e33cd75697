package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;

/** RowScope.weight on Modifier.Companion (fill = true) under a renamed name. */
public final class Weights {
    private Weights() {
    }

    public static UiModifier weight(float weight) {
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}

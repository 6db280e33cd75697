package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;

/** RowScopeInstance under a renamed name: RowScope.weight on Modifier.Companion. */
public final class WeightScope {
    public static final WeightScope INSTANCE = new WeightScope();

    private WeightScope() {
    }

    /** Modifier.weight(weight, fill) in a Row. */
    public UiModifier weight(float weight, boolean fill) {
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill));
    }
}

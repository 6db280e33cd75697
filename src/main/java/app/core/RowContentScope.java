package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** androidx.compose.foundation.layout.RowScope under a renamed name; weight(w) is Modifier.weight(w) in a row. */
public interface RowContentScope extends RowScope {
    static UiModifier weight(float weight) {
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}

package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** androidx.compose.foundation.layout.RowScope under its R8 name: a(w) is Modifier.weight(w) (fill = true). */
public interface zW extends RowScope {
    static OG a(float weight) {
        return (OG) (Object) UiModifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}

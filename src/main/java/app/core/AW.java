package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.RowScopeInstance under its R8 name: b is Modifier.weight(weight, fill). */
public final class AW {
    public static final AW a = new AW();

    private AW() {
    }

    public UiModifier b(float weight, boolean fill) {
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}

package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

/** RowScope (the `$this$Button` receiver) with fillMaxWidth and weight on Modifier.Companion. */
public interface FillModifier {
    /**
     * Each helper starts from a fresh Modifier, so these modifiers cannot be chained onto an
     * existing one. fillWidth is the same as fill.
     */
    static UiModifier fill(float fraction) {
        return UiModifier.of(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, fraction));
    }

    static UiModifier fillWidth(float fraction) {
        return fill(fraction);
    }

    static UiModifier weight(float weight) {
        // The true argument is the fill flag, so the child takes its whole weighted share of the
        // row.
        return UiModifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, true));
    }
}

/*
 * Attaches semantics properties to a wrapped modifier, unwrapping it for the Compose call and
 * wrapping the result again so callers keep working with UiModifier.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics(mergeDescendants, properties) (SemanticsModifierKt) under a renamed name. */
public final class Semantics {
    private Semantics() {
    }

    @SuppressWarnings("unchecked")
    public static UiModifier semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return UiModifier.of(SemanticsModifierKt.semantics(UiModifier.unwrap(modifier), mergeDescendants,
                (Function1) properties));
    }
}

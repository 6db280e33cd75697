/*
 * Draws the icon held in ay's vector field through IconView.icon, unwrapping the modifier first;
 * composer, changed and defaults pass through unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 IconKt.Icon(ImageVector, contentDescription, modifier, tint) under the name Cx. */
public final class Cx {
    private Cx() {
    }

    public static void a(ay icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconView.icon(icon.vector, contentDescription, UiModifier.unwrap(modifier), tint, composer, changed, defaults);
    }
}

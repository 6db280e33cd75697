/*
 * Forwards one dropdown-menu item row to material3's DropdownMenuItemContent, casting callbacks to
 * Kotlin function types, unwrapping the modifier and passing colors' inner MenuItemColors.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.MenuKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's DropdownMenuItemContent (the row of a dropdown menu item) under a renamed name. */
public final class MenuItemLayout {
    private MenuItemLayout() {
    }

    public static void render(ComposeContent text, ContentSupplier onClick, Combiner modifier, BiCallback leadingIcon,
            BiCallback trailingIcon, boolean enabled, MenuItemPalette colors, PaddingSpec contentPadding,
            MutableInteractionSource interactionSource, UiComposer composer, int changed) {
        // composer and changed go through untouched, so the caller's change bits must already
        // follow DropdownMenuItemContent's parameter order.
        MenuKt.DropdownMenuItemContent((Function2) text, (Function0) onClick, UiModifier.unwrap(modifier), (Function2) leadingIcon,
                (Function2) trailingIcon, enabled, colors.colors, contentPadding, interactionSource, composer, changed);
    }
}

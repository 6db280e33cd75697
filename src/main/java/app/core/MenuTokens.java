/*
 * Exposes the ListTokens values a dropdown item's default colours are derived from: colour-scheme
 * keys for the text and both icons, enabled and disabled, and an opacity for each disabled role.
 * Each is read once from the ListTokens singleton when the class initialises.
 */
package app.core;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ListTokens;

/** The material3 list-item tokens a dropdown menu item's default colours are made from, under a renamed name. */
public final class MenuTokens {
    public static final ColorSchemeKeyTokens TEXT_COLOR = ListTokens.INSTANCE.getListItemLabelTextColor();
    public static final ColorSchemeKeyTokens LEADING_ICON_COLOR = ListTokens.INSTANCE.getListItemLeadingIconColor();
    public static final ColorSchemeKeyTokens TRAILING_ICON_COLOR = ListTokens.INSTANCE.getListItemTrailingIconColor();
    public static final ColorSchemeKeyTokens DISABLED_TEXT_COLOR = ListTokens.INSTANCE.getListItemDisabledLabelTextColor();
    public static final float DISABLED_TEXT_ALPHA = ListTokens.INSTANCE.getListItemDisabledLabelTextOpacity();
    public static final ColorSchemeKeyTokens DISABLED_LEADING_ICON_COLOR = ListTokens.INSTANCE.getListItemDisabledLeadingIconColor();
    public static final float DISABLED_LEADING_ICON_ALPHA = ListTokens.INSTANCE.getListItemDisabledLeadingIconOpacity();
    public static final ColorSchemeKeyTokens DISABLED_TRAILING_ICON_COLOR = ListTokens.INSTANCE.getListItemDisabledTrailingIconColor();
    public static final float DISABLED_TRAILING_ICON_ALPHA = ListTokens.INSTANCE.getListItemDisabledTrailingIconOpacity();

    private MenuTokens() {
    }
}

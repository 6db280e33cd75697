package app.core;

import androidx.compose.material3.tokens.ShapeKeyTokens;

/** material3 ShapeKeyTokens under a renamed name: MENU_CORNER is the menu container's shape (CornerExtraSmall). */
public final class ShapeKey {
    public static final ShapeKeyTokens MENU_CORNER = ShapeKeyTokens.CornerExtraSmall;

    private ShapeKey() {
    }
}

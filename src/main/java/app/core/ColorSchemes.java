package app.core;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 ColorSchemeKt under a renamed name: LocalColorScheme, a token's colour in the theme, fromToken. */
public final class ColorSchemes {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();

    private ColorSchemes() {
    }

    /** ColorSchemeKeyTokens.value for the token with 1-based ordinal code (37 is SurfaceContainer). */
    public static long colorAt(int code, UiComposer composer) {
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[code - 1], composer, 6);
    }

    public static long fromToken(ColorScheme scheme, ColorSchemeKeyTokens token) {
        return ColorSchemeKt.fromToken(scheme, token);
    }
}

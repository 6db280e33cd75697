package app.core;

import androidx.compose.material3.ColorScheme;

/**
 * The theme's colour scheme as LocalProviders.provide (MaterialTheme) takes it, under the name LocalBinding: the
 * app's scheme object (MaterialScheme) is cast to it and hands out the real ColorScheme.
 */
public interface LocalBinding {
    ColorScheme colorScheme();
}

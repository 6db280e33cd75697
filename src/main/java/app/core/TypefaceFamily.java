package app.core;

import androidx.compose.ui.text.font.FontFamily;

/**
 * androidx.compose.ui.text.font.FontFamily under the name TypefaceFamily. The real class is sealed, so this holds one (Ev's
 * real); the text adapters unwrap it.
 */
public final class TypefaceFamily extends Ev {
    public TypefaceFamily(FontFamily real) {
        super(real);
    }
}

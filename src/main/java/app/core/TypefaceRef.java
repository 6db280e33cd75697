package app.core;

import androidx.compose.ui.text.font.FontFamily;

/**
 * androidx.compose.ui.text.font.FontFamily under the name TypefaceRef. The real class is sealed, so this holds one (Ev's
 * real); the text adapters unwrap it.
 */
public final class TypefaceRef extends Ev {
    public TypefaceRef(FontFamily real) {
        super(real);
    }
}

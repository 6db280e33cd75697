package app.core;
import androidx.compose.runtime.State;

import android.graphics.Typeface;

/**
 * Holds an already loaded typeface as a state value.
 */
public final class TypefaceHolder implements State {
    public final Object value;
    public final boolean loaded;

    public TypefaceHolder(Typeface typeface) {
        this.value = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}

package app.core;

import androidx.compose.material3.ButtonColors;

/** material3 ButtonColors under its R8 name (ButtonColors is final): the real colors are in real. */
public final class ia {
    public final ButtonColors real;

    ia(ButtonColors real) {
        this.real = real;
    }
}

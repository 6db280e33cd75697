package app.core;

import androidx.compose.foundation.BorderStroke;

/** androidx.compose.foundation.BorderStroke under its R8 name; the real class is final, so this holds one. */
public final class t9 {
    public final BorderStroke real;

    public t9(BorderStroke real) {
        this.real = real;
    }
}

package app.core;

import androidx.compose.material3.Typography;

/** androidx.compose.material3.Typography under a renamed name; the real class is final, so this holds one. */
public final class TypographySpec {
    public final Typography real;

    public TypographySpec(Typography real) {
        this.real = real;
    }
}

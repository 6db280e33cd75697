package app.core;

/** androidx.compose.foundation.layout.WindowInsetsSides (boxed) under its renamed name: a set of sides as bits. */
public final class InsetsSides {
    final int mask;

    InsetsSides(int mask) {
        this.mask = mask;
    }
}

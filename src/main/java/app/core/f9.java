package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/** BiasAlignment.Vertical (Alignment.Top/CenterVertically/Bottom) under the name f9; a is the bias. */
public class f9 implements Alignment.Vertical {
    public final float a;
    private final BiasAlignment.Vertical real;

    public f9(float bias) {
        this.a = bias;
        this.real = new BiasAlignment.Vertical(bias);
    }

    @Override
    public int align(int size, int space) {
        return real.align(size, space);
    }
}

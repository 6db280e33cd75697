/*
 * Places content horizontally by a bias value. align is handed on to a library
 * BiasAlignment.Horizontal, which is also given the layout direction.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

/** BiasAlignment.Horizontal (Alignment.Start/CenterHorizontally/End) under the name e9. */
public class e9 implements Alignment.Horizontal {
    private final BiasAlignment.Horizontal real;

    public e9(float bias) {
        this.real = new BiasAlignment.Horizontal(bias);
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return real.align(size, space, layoutDirection);
    }
}

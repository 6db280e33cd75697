/*
 * Wraps one WindowInsets and answers each of the four edge queries and toString by calling the
 * same method on it, so its values always equal the wrapped object's.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.foundation.layout.AndroidWindowInsets under its renamed name: one real WindowInsets, handed on. */
public final class WindowInsetsValue implements WindowInsets {
    private final WindowInsets insets;

    /**
     * Package-private, so only code in app.core can create one. The insets are stored without a
     * null check, so a null fails on the first query.
     */
    WindowInsetsValue(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return insets.getLeft(density, layoutDirection);
    }

    @Override
    public int getTop(Density density) {
        return insets.getTop(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return insets.getRight(density, layoutDirection);
    }

    @Override
    public int getBottom(Density density) {
        return insets.getBottom(density);
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}

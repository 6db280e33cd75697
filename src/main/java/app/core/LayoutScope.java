/*
 * Exposes density, a size packed in a long, and the LayoutDirection.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    Density3 getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}

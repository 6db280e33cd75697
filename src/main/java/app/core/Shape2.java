package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** androidx.compose.ui.graphics.Shape under a renamed name: the outline for a packed size. */
public interface Shape2 {
    ValueProvider shapeForSize(long size, LayoutDirection layoutDirection, Density3 density);
}

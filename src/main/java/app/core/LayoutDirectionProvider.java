package app.core;

import androidx.compose.ui.unit.LayoutDirection;

/** Gives the layout direction a scope lays out in. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();
}

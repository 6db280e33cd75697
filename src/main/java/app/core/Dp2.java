package app.core;

/**
 * androidx.compose.ui.graphics.Shape (the RoundedCornerShape that RoundedCornerDefaults hands out) under the name
 * Dp2. Shape's one method is name-mangled, so Java can't implement it: the shape classes that stand for it
 * (CornerSizes) implement this and hold the real shape.
 */
public interface Dp2 {
}

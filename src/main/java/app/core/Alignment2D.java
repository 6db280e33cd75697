package app.core;

/** androidx.compose.ui.Alignment under a renamed name (implemented by Alignment). */
public interface Alignment2D {
}

package app.core;

/** androidx.compose.ui.Alignment (a Box's) under a renamed name (implemented by Alignment). */
public interface BoxAlignment {
}

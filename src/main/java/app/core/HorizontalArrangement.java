package app.core;

/** Arrangement.Horizontal under a renamed name (implemented by Alignment). */
public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}

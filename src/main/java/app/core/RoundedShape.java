package app.core;

/**
 * androidx.compose.foundation.shape.RoundedCornerShape as the callers' local type RoundedShape. The real class is
 * final, so the shape objects (CornerSizes, a tW) implement this and hold the real shape; adapters unwrap them with
 * tW.unwrap.
 */
public interface RoundedShape {
}

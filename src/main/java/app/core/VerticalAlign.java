package app.core;

/** Alignment.Vertical under a renamed name (implemented by Alignment). */
public interface VerticalAlign {
}

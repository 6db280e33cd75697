package app.core;

/** Alignment.Horizontal under a renamed name (implemented by Alignment). */
public interface HorizontalAlign {
}

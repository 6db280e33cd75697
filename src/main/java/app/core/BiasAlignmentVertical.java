package app.core;

/** BiasAlignment.Vertical under a renamed name (implemented by Alignment). */
public interface BiasAlignmentVertical {
}

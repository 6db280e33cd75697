package app.core;

/** Arrangement.Horizontal/Vertical under a renamed name (implemented by Alignment). */
public interface ArrangementSpec {
}

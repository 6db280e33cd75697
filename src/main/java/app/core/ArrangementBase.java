package app.core;

/** Arrangement.Vertical under a renamed name (implemented by Alignment). */
public interface ArrangementBase {
}

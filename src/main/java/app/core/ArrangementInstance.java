package app.core;

/** Arrangement (the object) under a renamed name (implemented by Alignment). */
public interface ArrangementInstance {
}

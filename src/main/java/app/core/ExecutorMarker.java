package app.core;

/** Qualifier of the background executor a component asks its container for. */
public @interface ExecutorMarker {
}

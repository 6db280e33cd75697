package app.core;

/** Qualifier of the default (lightweight) executor a component asks its container for. */
public @interface DefaultExecutorMarker {
}

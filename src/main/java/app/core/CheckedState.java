package app.core;

/** An empty marker object kept by WidgetHelpers' companion under a renamed name. */
public final class CheckedState {}

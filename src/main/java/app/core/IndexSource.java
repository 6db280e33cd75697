package app.core;

/** A type only named in RadioWidgetUtils.handleEvent's signature, under a renamed name. */
public final class IndexSource {}

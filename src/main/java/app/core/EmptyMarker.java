package app.core;

/**
 * Stateless marker type with no members.
 */
public final class EmptyMarker implements Marker {}

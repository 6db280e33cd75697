package app.core;

/**
 * Stateless marker type with no members.
 * Has no members, so only its type or the identity of an instance can carry meaning.
 */
public final class EmptyMarker implements Marker {}

package app.core;

/** A registered listener as the future and registry classes pass it around: a marker type with no members. */
public interface Listener {
}

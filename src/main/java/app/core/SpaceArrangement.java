package app.core;

/** Arrangement.SpaceBetween under a renamed name (implemented by Alignment). */
public interface SpaceArrangement {
}

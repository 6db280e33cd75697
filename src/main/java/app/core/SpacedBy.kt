package app.core

/** Arrangement.spacedBy(space.dp) under a renamed name. */
class SpacedBy(space: Float) : SpacedArrangement(space)

package app.core

/** Arrangement.spacedBy(space.dp) under a renamed name (the app's Alignment seen as an arrangement). */
open class SpacedArrangement(space: Float) : Alignment(space)

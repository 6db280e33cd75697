package app.core

/** Arrangement.spacedBy(space.dp) under a renamed name; its statics are Arrangement's members. */
class Spacing(space: Float) : SpacedArrangement(space) {
    companion object {
        /** Arrangement.Top. */
        @JvmField
        val TOP: Alignment = of("topStart")

        /** Arrangement.SpaceBetween. */
        @JvmField
        val spaceBetween: Alignment = of("spaceBetween")

        /** Arrangement.SpaceBetween. */
        @JvmStatic
        fun spaceBetween(): Alignment = spaceBetween

        /** Arrangement.spacedBy(space.dp). */
        @JvmStatic
        fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(space)
    }
}

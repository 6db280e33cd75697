package app.core

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * WindowInsets.only(sides) (foundation's LimitInsets) under its renamed name; sides is WindowInsetsSides' bit
 * value as Java passes it (Left 10, Right 5, Start 9, End 6, Top 16, Bottom 32).
 */
class InsetsOnly(insets: WindowInsets, sides: Int) : WindowInsets by limit(insets, sides)

private val NAMED_SIDES = listOf(
    10 to WindowInsetsSides.Left,
    5 to WindowInsetsSides.Right,
    9 to WindowInsetsSides.Start,
    6 to WindowInsetsSides.End,
    16 to WindowInsetsSides.Top,
    32 to WindowInsetsSides.Bottom,
)

/** insets.only() of the union of every named side set contained in bits. */
private fun limit(insets: WindowInsets, bits: Int): WindowInsets {
    var sides: WindowInsetsSides? = null
    for ((value, named) in NAMED_SIDES) {
        if (bits and value == value) {
            sides = sides?.plus(named) ?: named
        }
    }
    return if (sides == null) WindowInsets(0, 0, 0, 0) else insets.only(sides)
}

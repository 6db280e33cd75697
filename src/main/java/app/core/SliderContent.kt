package app.core

import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Offset lambda of the tap-to-focus ring: centres a ring of the given pixel radius on the focus point. */
class SliderContent(private val x: Float, private val radiusPx: Float, private val y: Float) : ClickAction2 {
    override fun invoke(p1: Any?): Any = IntOffset((x - radiusPx).roundToInt(), (y - radiusPx).roundToInt())
}

package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.Measurable under its R8 name, holding the real one: b measures with packed
 * constraints; I, V, W, e are its min/max intrinsic widths and heights.
 */
class TF(@JvmField val measurable: Measurable) {
    fun b(constraints: Long): dP = dP(measurable.measure(Constraints(constraints)))

    fun I(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun V(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun W(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun e(width: Int): Int = measurable.maxIntrinsicHeight(width)
}

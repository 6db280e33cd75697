/*
 * Wraps a DrawScope and delegates the whole interface to it, adding overloads that take packed
 * longs. Each long is split into two floats, high 32 bits first and low 32 bits second, to rebuild
 * Offset, Size and CornerRadius. Colours are rebuilt as Color from their unsigned bits.
 */
package app.core

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * DrawScope under a renamed name, with drawRect, drawRoundRect and drawPath in their packed forms (colour, offset,
 * size and corner radius as longs; FillStyle for Fill; blend mode 3, SrcOver). Hands on to the real scope.
 */
open class DrawTarget(@JvmField val real: DrawScope) : DrawScope by real {
    /**
     * A null colorFilter reaches the real scope as null, which means no filter.
     */
    fun drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) =
        real.drawRect(Color(color.toULong()), offset(topLeft), size(size), alpha, style(style), colorFilter as ColorFilter?)

    /**
     * cornerRadius is packed like the offset and size: x is in the high half and y in the low
     * half.
     */
    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, alpha: Float,
        colorFilter: Any?, blendMode: Int) =
        real.drawRoundRect(Color(color.toULong()), offset(topLeft), size(size),
            CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            style(style), alpha, colorFilter as ColorFilter?)

    fun drawPath(path: Any?, color: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) =
        real.drawPath(path as Path, Color(color.toULong()), alpha, style(style), colorFilter as ColorFilter?)

    private companion object {
        // If the high word holds the bits of 10f and the low word those of 20f, the result is
        // Offset(10f, 20f). shr sign-extends, but toInt keeps only the low 32 bits, so the sign
        // extension has no effect.
        fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        // The order matters. A Brush2 gives its wrapped style, a plain DrawStyle is used as it is,
        // and anything else, including null, falls back to Fill.
        fun style(style: Any?): DrawStyle = (style as? Brush2)?.real ?: style as? DrawStyle ?: Fill
    }
}

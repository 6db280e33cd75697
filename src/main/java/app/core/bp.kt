package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * DrawScope under its R8 name: K is Dp.toPx, d the packed size, r0 drawArc (blend mode: the default SrcOver, the
 * callers' 3), and the statics N (drawCircle), T (drawPath), d0 (drawRect) and t0 (drawLine) the `$default` forms
 * with their mask. Kotlin, because DrawScope's members have mangled names; the rest is handed on to the real scope.
 */
open class bp(@JvmField val real: DrawScope) : DrawScope by real {
    fun K(dp: Float): Float = with(real) { dp.dp.toPx() }

    fun d(): Long {
        val size = real.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun r0(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?,
        colorFilter: Any?, blendMode: Int) =
        real.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, offset(topLeft), size(size), alpha,
            style(style), colorFilter as ColorFilter?, DrawScope.DefaultBlendMode)

    companion object {
        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun size(packed: Long) = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun style(style: Any?): DrawStyle = (style as? Brush2)?.real ?: style as? DrawStyle ?: Fill

        /** drawCircle(color, radius, center, style) with the rest defaulted. */
        @JvmStatic
        fun N(scope: bp, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
            scope.real.drawCircle(Color(color.toULong()), radius, offset(center), style = style(style))

        /** drawPath(path, color, style) with the rest defaulted. */
        @JvmStatic
        fun T(scope: bp, path: Any?, color: Long, style: Any?, mask: Int) =
            scope.real.drawPath(path as Path, Color(color.toULong()), style = style(style))

        /** drawRect(color, topLeft, size) with the rest defaulted. */
        @JvmStatic
        fun d0(scope: bp, color: Long, topLeft: Long, size: Long, mask: Int) =
            scope.real.drawRect(Color(color.toULong()), offset(topLeft), size(size))

        /** drawLine(color, start, end, strokeWidth, cap) with the rest defaulted. */
        @JvmStatic
        fun t0(scope: bp, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.real.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth,
                if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt)
    }
}

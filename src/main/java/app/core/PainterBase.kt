package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * A Compose Painter under its renamed name: draws the painter it wraps, and gives intrinsicSize() as the packed
 * Size the compiled callers compare. Kotlin because Painter's members have mangled names.
 */
open class PainterBase(private val painter: Painter) : Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    /** The Size packed as its two float bits (width high, height low); Size.Unspecified packs to NaN, NaN. */
    fun intrinsicSize(): Long {
        val size = painter.intrinsicSize
        if (!size.isSpecified) return 0x7FC000007FC00000L
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        with(painter) { draw(size, alpha, colorFilter) }
    }
}

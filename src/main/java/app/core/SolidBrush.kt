package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * androidx.compose.ui.graphics.SolidColor under the name SolidBrush. The real class is final (and Brush sealed), so
 * this is a ShaderBrush that paints the one colour; {@code color} is the packed colour.
 */
open class SolidBrush(@JvmField val color: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val c = Color(color.toULong())
        return LinearGradientShader(Offset.Zero, Offset(1f, 0f), listOf(c, c))
    }

    override fun equals(other: Any?) = other is SolidBrush && other.color == color

    override fun hashCode() = color.hashCode()

    override fun toString() = "SolidColor(value=${Color(color.toULong())})"
}

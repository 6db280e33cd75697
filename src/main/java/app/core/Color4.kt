package app.core

import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.ui.graphics.Color (a packed long) under a renamed name: its constants and its
 * static helpers (equals, toString, copy(alpha), box).
 */
class Color4(@JvmField val value: Long) {
    companion object {
        @JvmField val BLACK: Long = Color.Black.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
        @JvmField val UNSET: Long = Color.Unspecified.value.toLong()

        /** Color's static int ($stable) that compiled hashCode/draw code reads and drops, under three names. */
        @JvmField val hashSeed: Int = 0
        @JvmField val colorModelId: Int = 0
        @JvmField val h: Int = 0

        /** Color.Unspecified (a RippleConfiguration's default colour). */
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** Color.equals. */
        @JvmStatic fun colorEquals(a: Long, b: Long): Boolean = a == b

        /** Color.equals. */
        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b

        /** Color.equals. */
        @JvmStatic fun equalsValue(a: Long, b: Long): Boolean = a == b

        /** Color.equals. */
        @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b

        /** Color.equals. */
        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b

        /** Color.toString. */
        @JvmStatic fun colorToString(color: Long): String = Color(color.toULong()).toString()

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** A boxed colour as this class: the real Color (what Compose's colour locals hold) or a Color4. */
        @JvmStatic fun of(boxed: Any): Color4 = boxed as? Color4 ?: Color4((boxed as Color).value.toLong())

        /** The boxed Color. */
        @JvmStatic fun toColor(color: Long): Any = Color(color.toULong())
    }
}

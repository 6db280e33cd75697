package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.ui.graphics.Color
import java.util.WeakHashMap

/**
 * material3 MenuItemColors under a renamed name, made from packed colours; [colors] is the real object. The colours
 * built for a colour scheme are kept with it (cachedIn/cacheIn), as ColorScheme keeps its default menu item colours.
 */
class MenuItemPalette(
    textColor: Long, leadingIconColor: Long, trailingIconColor: Long,
    disabledTextColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long,
) {
    @JvmField
    val colors = MenuItemColors(
        color(textColor), color(leadingIconColor), color(trailingIconColor),
        color(disabledTextColor), color(disabledLeadingIconColor), color(disabledTrailingIconColor),
    )

    companion object {
        private val cache = WeakHashMap<ColorScheme, MenuItemPalette>()

        private fun color(packed: Long) = Color(packed.toULong())

        /** The item colours already built for [scheme], or null. */
        @JvmStatic
        fun cachedIn(scheme: ColorScheme): MenuItemPalette? = synchronized(cache) { cache[scheme] }

        @JvmStatic
        fun cacheIn(scheme: ColorScheme, palette: MenuItemPalette) {
            synchronized(cache) { cache[scheme] = palette }
        }
    }
}

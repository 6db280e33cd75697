package app.core

import androidx.compose.material3.MenuDefaults

/** material3 MenuDefaults' values under a renamed name: elevations in dp as floats, the item content padding. */
object MenuDefaultValues {
    @JvmField
    val TONAL_ELEVATION: Float = MenuDefaults.TonalElevation.value

    @JvmField
    val SHADOW_ELEVATION: Float = MenuDefaults.ShadowElevation.value

    @JvmField
    val CONTENT_PADDING: PaddingSpec = PaddingSpec(MenuDefaults.DropdownMenuItemContentPadding)
}

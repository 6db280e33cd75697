package app.core

import androidx.compose.ui.layout.ContentScale

/** ContentScale's constants under a renamed name: CROP is ContentScale.Crop, handed on to the real one. */
class ContentScales private constructor(private val real: ContentScale) : ContentScale by real, LayoutOption {
    companion object {
        @JvmField
        val CROP: LayoutOption = ContentScales(ContentScale.Crop)
    }
}

package com.nordeza.app.widget

/** Per-widget or global background opacity (0=fully clear ... 100=fully opaque). */
data class WidgetBgConfig(
    val opacityPercent: Int = 100,
    val backgroundRemoved: Boolean = false
) {
    /** Alpha value passed to setImageAlpha on a view layer; 0 when the background is removed or fully clear. */
    val effectiveAlpha: Int
        get() = when {
            backgroundRemoved -> 0
            opacityPercent <= 0  -> 0
            else -> {
                // Integer division truncates, so 50 percent maps to 127 and 100 to 255.
                val raw = (opacityPercent.coerceIn(0, 100) * 255) / 100
                // Clamp to [1, 255] when the background is not fully removed.
                raw.coerceIn(1, 255)
            }
        }

    /** True when the effective alpha is 0 — use this to hide bg image layer entirely. */
    val isEffectivelyRemoved: Boolean get() = effectiveAlpha <= 0

    /**
     * Reports 0 whenever the layer is hidden, whatever opacity is stored.
     */
    val displayPercent: Int
        get() = if (isEffectivelyRemoved) 0 else opacityPercent.coerceIn(0, 100)
}

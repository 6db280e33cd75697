package app.core

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3's LinearProgressIndicator (the determinate one with a progress lambda) under a renamed name. strokeCap,
 * gapSize and drawStopIndicator come defaulted from the callers (0, 0f, null), so the library's defaults are used.
 */
object ProgressLine {
    @JvmStatic
    @Composable
    fun show(
        progress: ContentSupplier,
        modifier: UiModifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: Any?,
    ) {
        LinearProgressIndicator(
            progress = { progress.content as Float },
            modifier = UiModifier.unwrap(modifier),
            color = Color(color.toULong()),
            trackColor = Color(trackColor.toULong()),
        )
    }
}

/*
 * Draws five vertically centred, pill-ended bars into a DrawScope, each bar's height taken from a
 * sine wave of the phase, offset per bar and scaled by the audio level.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.sin

/**
 * The status ribbon's compact equalizer (ComposeScreens.showEqualizer's Canvas block): five rounded bars in
 * [color], waving with [phase] (0 to 2 pi) and scaled by the live audio level in [level] (0 to 1).
 */
class EqualizerDraw(private val phase: Any?, private val level: Any?, private val color: Long) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        // phase must be a State holding a Number; level may be missing or non-numeric, which reads
        // as 0, and it is clamped to 0..1.
        val p = ((phase as State<*>).value as Number).toFloat()
        val audio = (((level as? State<*>)?.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        with(scope as DrawScope) {
            val bars = 5
            val gap = 2.dp.toPx()
            // For a 40 px wide area with 5 px gaps, (40 - 20) / 5 gives 4 px bars at x 0, 9, 18,
            // 27 and 36.
            val barWidth = (size.width - gap * (bars - 1)) / bars
            for (i in 0 until bars) {
                val wave = 0.5f + 0.5f * sin(p + i * 1.1f)
                // With audio 0 the fraction runs from 0.25 to 0.5125, and with audio 1 from 0.25
                // to 1.0; neighbouring bars sit 1.1 radians apart on the wave.
                val fraction = (0.25f + (0.35f + 0.65f * audio) * 0.75f * wave).coerceIn(0.15f, 1f)
                val height = size.height * fraction
                drawRoundRect(
                    color = Color(color.toULong()),
                    topLeft = Offset(i * (barWidth + gap), (size.height - height) / 2f),
                    size = Size(barWidth, height),
                    cornerRadius = CornerRadius(barWidth / 2f),
                )
            }
        }
        return Unit
    }
}

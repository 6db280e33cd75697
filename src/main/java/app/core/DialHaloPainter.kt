package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The halo behind the dial (drawn behind the dial area): powered, a radial glow in the mode colour [modeColor]
 * (strongest while [live], softer with the [openMic], faint when [idle]) inside a thin ring of [ringColor]; off, only
 * a faint ring of [haloColor].
 */
class DialHaloPainter(
    private val haloColor: Long,
    private val state: RadioUiState,
    private val live: Boolean,
    private val openMic: Boolean,
    private val idle: Boolean,
    private val ringColor: Long,
    private val modeColor: Long,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        with(scope as DrawScope) {
            val radius = size.minDimension / 2f
            if (!state.isPoweredOn) {
                drawCircle(Color(haloColor.toULong()).copy(alpha = 0.12f), radius - 1.dp.toPx(), center,
                    style = Stroke(width = 1.dp.toPx()))
                return Unit
            }
            val strength = when {
                live -> 0.55f
                openMic -> 0.42f
                idle -> 0.22f
                else -> 0.3f
            }
            val mode = Color(modeColor.toULong())
            drawCircle(
                Brush.radialGradient(listOf(mode.copy(alpha = strength), mode.copy(alpha = 0f)), center, radius),
                radius,
                center,
            )
            drawCircle(Color(ringColor.toULong()), radius - 4.dp.toPx(), center, style = Stroke(width = 1.dp.toPx()))
        }
        return Unit
    }
}

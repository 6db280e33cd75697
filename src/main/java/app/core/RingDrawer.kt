package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp

/**
 * The dial's animated rings: a dashed ring in [color] turning with [spin] (degrees), and around it a pulse driven by
 * [pulse] (0 to 1). Variant 1 (open mic) breathes: the outer ring's alpha follows the pulse; variant 0 (push to talk
 * transmitting) sends a sonar ring outwards that fades as it grows.
 */
class RingDrawer(
    private val pulse: Any?,
    private val color: Long,
    private val spin: Any?,
    private val dash: Any?,
    private val variant: Int,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val phase = ((pulse as State<*>).value as Number).toFloat()
        val degrees = ((spin as State<*>).value as Number).toFloat()
        val tint = Color(color.toULong())
        with(scope as DrawScope) {
            val outer = size.minDimension / 2f
            val ring = outer - 6.dp.toPx()
            rotate(degrees) {
                drawCircle(tint.copy(alpha = 0.85f), ring, center,
                    style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, pathEffect = dash as? PathEffect))
            }
            if (variant == 0) {
                val radius = ring + (outer - ring) * phase
                drawCircle(tint.copy(alpha = (1f - phase) * 0.7f), radius, center, style = Stroke(width = 1.5.dp.toPx()))
            } else {
                drawCircle(tint.copy(alpha = 0.2f + 0.45f * phase), outer - 1.dp.toPx(), center,
                    style = Stroke(width = (1f + 1.5f * phase).dp.toPx()))
            }
        }
        return Unit
    }
}

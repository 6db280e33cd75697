/*
 * Paints the dial face into a DrawScope in this order: a fill from the ColorValue stops, a stroked
 * rim just inside the edge, then 24 radial ticks placed clockwise from 12 o'clock. The fill, the
 * rim and every tick are all sized from the largest centred circle.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * The dial's face (inside its circular clip): a top-to-bottom gradient through the mode's [stops], a rim in
 * [rimColor], and 24 ticks around the edge in [tickColor], every sixth one longer. The face is dimmer while off.
 */
class DialFacePainter(
    private val stops: List<*>,
    private val state: RadioUiState,
    private val rimColor: Long,
    private val tickColor: Long,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val colors = stops.map { Color((it as ColorValue).value.toULong()) }
        with(scope as DrawScope) {
            val radius = size.minDimension / 2f
            // Two or more stops give a vertical gradient and one stop gives a flat disc. With no
            // stops the face stays unfilled, and only the rim and ticks are drawn.
            if (colors.size >= 2) {
                drawCircle(Brush.verticalGradient(colors), radius, center)
            } else if (colors.size == 1) {
                drawCircle(colors[0], radius, center)
            }
            // A stroke is centred on its path, so pulling the radius in by half the 1.5 dp width
            // keeps the whole rim inside the circle.
            drawCircle(Color(rimColor.toULong()), radius - 0.75.dp.toPx(), center, style = Stroke(width = 1.5.dp.toPx()))
            val tick = Color(tickColor.toULong()).copy(alpha = if (state.isPoweredOn) 1f else 0.6f)
            val outer = radius - 3.dp.toPx()
            for (i in 0 until 24) {
                // Each tick is 15 degrees apart, and 24 of them cover 360 degrees. Ticks i = 0, 6,
                // 12 and 18 fall at 12, 3, 6 and 9 o'clock and get the 5 dp length.
                val angle = Math.toRadians(i * 15.0)
                val inner = outer - (if (i % 6 == 0) 5.dp else 3.dp).toPx()
                val dx = sin(angle).toFloat()
                // Screen y grows downward, so negating cos makes angle 0 point up and the angles
                // run clockwise. For example, i = 6 gives dx 1 and dy 0, which is the 3 o'clock
                // tick.
                val dy = -cos(angle).toFloat()
                drawLine(
                    tick,
                    Offset(center.x + dx * inner, center.y + dy * inner),
                    Offset(center.x + dx * outer, center.y + dy * outer),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }
        }
        return Unit
    }
}

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The status ribbon's static indicator (ComposeScreens.showIndicator when no live audio flows): a dot in [color] at
 * the start of the box, slightly larger while the radio is [active].
 */
class IndicatorDraw(private val active: Boolean, private val color: Long) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        with(scope as DrawScope) {
            val radius = (if (active) 3.5.dp else 3.dp).toPx()
            drawCircle(Color(color.toULong()), radius, Offset(size.height / 2f, size.height / 2f))
        }
        return Unit
    }
}

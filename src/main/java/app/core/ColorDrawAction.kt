package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The reply quote's Canvas block (SubThreadReplyQuoteBlock in com.nordeza.app.ui.ChatMessageExtras): a curved
 * hook stroked in the bar colour at alpha 0.72; kind is the merged lambda's case (0, the only one).
 */
class ColorDrawAction(private val color: Long, private val kind: Int) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        with(draw) {
            val path = Path().apply {
                moveTo(size.width * 0.45f, size.height)
                lineTo(size.width * 0.45f, size.height * 0.42f)
                quadraticTo(size.width * 0.45f, size.height * 0.20f, size.width, size.height * 0.20f)
            }
            drawPath(
                path = path,
                color = Color(color.toULong()).copy(alpha = 0.72f),
                style = Stroke(width = 1.7.dp.toPx(), cap = StrokeCap.Round),
            )
        }
        return Unit
    }
}

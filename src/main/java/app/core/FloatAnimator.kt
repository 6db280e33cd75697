package app.core

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/** Animates from 0 to the main-axis value of [offset] with a default spring, scrolling by each step. */
internal suspend fun AxisScrollScope.animateAxisScroll(
    axis: AxisScroller,
    offset: Long,
    consumed: FloatAccumulator
) {
    val target = axis.mainAxisValue(offset)
    // Each step scrolls only the gap between the animated value and the total consumed so far. Any
    // part that scrollBy does not consume is retried on the next step.
    animate(0f, target, 0f, spring()) { value, _ ->
        consumed.value += axis.scrollBy(this, value - consumed.value)
    }
}

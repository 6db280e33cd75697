package app.core

import kotlinx.coroutines.delay

/**
 * The channel chat's effect keyed on the highlighted message id: a highlighted message (a jump to a replied-to
 * message) stays marked for a moment, then the highlight is cleared.
 */
class HighlightEffect(@JvmField val highlighted: Any?, continuation: Any?) : Callback2 {
    override fun invoke(first: Any?, second: Any?): Any? = runEffect(first, second) {
        if (StateAction.get(highlighted) == null) return@runEffect
        delay(1_600)
        StateAction.set(highlighted, null)
    }
}

package app.core

import kotlinx.coroutines.delay

/**
 * The direct-message sheet's effect keyed on the anchored (jumped-to) message id: the anchor highlights that message
 * for a moment, then it is cleared.
 */
class AnchorEffect(@JvmField val anchor: Any?, continuation: Any?) : BiCallback {
    override fun invoke(first: Any?, second: Any?): Any? = runEffect(first, second) {
        if (StateAction.get(anchor) == null) return@runEffect
        delay(1_600)
        StateAction.set(anchor, null)
    }
}

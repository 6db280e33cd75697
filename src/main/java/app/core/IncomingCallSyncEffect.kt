package app.core

import android.app.Activity
import kotlinx.coroutines.delay

/**
 * The lock-screen call activity's effect keyed on the incoming and active call ids: while either call exists the
 * call screen is visible; once both are gone it is hidden and the activity closes.
 */
class IncomingCallSyncEffect(
    @JvmField val incoming: Any?,
    @JvmField val active: Any?,
    @JvmField val activity: Activity?,
    @JvmField val callVisible: MutableValue,
    continuation: Any?,
) : BiCallback {
    override fun invoke(first: Any?, second: Any?): Any? = runEffect(first, second) {
        if (incoming != null || active != null) {
            StateAction.set(callVisible, true)
        } else {
            StateAction.set(callVisible, false)
            delay(300)
            // IncomingCallActivity.dismiss(): close unless already closing.
            activity?.let { if (!it.isFinishing) it.finish() }
        }
    }
}

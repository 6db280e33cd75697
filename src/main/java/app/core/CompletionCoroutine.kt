package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A voice memo for a friend who is no longer saved: the completion callback gets null, on the main thread. */
class CompletionCoroutine(@JvmField val onDone: ValueCallback, continuation: Any?) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        withContext(Dispatchers.Main) { onDone.invoke(null) }
    }
}

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts a session tied to this scope's job, cancelling and awaiting the previous session
 * held in [current] before running [block] with the new session's value.
 */
internal suspend fun <T, R> CoroutineScope.runCancellingPrevious(
    createValue: (CoroutineScope) -> T,
    current: AtomicReference<Session<T>?>,
    block: suspend (T) -> R
): R {
    // The job is the caller's own, so cancelling it ends that whole caller scope.
    val session = Session(this.coroutineContext.job, createValue(this))
    val previous = current.getAndSet(session)
    // The previous session's job has fully finished before this block starts.
    if (previous != null) previous.job.cancelAndJoin()
    return try {
        block(session.value)
    } finally {
        // Only clear our own slot so a newer session isn't clobbered
        while (!current.compareAndSet(session, null) && current.get() === session) {
        }
    }
}

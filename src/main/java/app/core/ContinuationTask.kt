package app.core

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

internal abstract class ContinuationTask(@JvmField var resumeMode: Int) : BaseTask(0, false) {
    final override fun run() {
        try {
            // Assumes the continuation is always a DispatchedContinuation; any other type throws
            // and ends in handleFatal.
            val delegate = getContinuation() as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // With no thread elements there is nothing to restore, so no undispatched completion
            // is tracked.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val state = produceValue()
                val exception = takeFailure(state)
                // Cancellation is checked only for successful states in cancellable modes; a
                // failed state is delivered unchanged.
                val job = if (exception == null && resumeMode.isCancellableMode)
                    continuation.context[Job] else null

                // Check if continuation is cancelled and invoke cancellation handlers
                if (job != null && !job.isActive) {
                    val cause = job.cancellationException
                    // onCancel runs before the continuation resumes with the job's cancellation
                    // cause.
                    onCancel(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(takeResult<Any?>(state)))
                }
            } finally {
                // Restore the thread context unless an undispatched completion still owns it
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Reached when resuming or thread-context handling throws, so the coroutine itself
            // cannot be failed.
            handleFatal(e)
        }
    }

    abstract fun produceValue(): Any?
    abstract fun getContinuation(): Continuation<*>

    // Returns `null` when there was no exception, cause otherwise.
    open fun takeFailure(state: Any?): Throwable? {
        // Any state that is not CompletedExceptionally counts as success and gives null.
        return (state as? CompletedExceptionally)?.cause
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> takeResult(state: Any?): T {
        return state as T
    }

    open fun onCancel(cause: CancellationException) {}

    /**
     * There are situations when [ContinuationTask] and similar classes
     * get an exception that has nothing to do with the coroutine, for example
     * during dispatching and other operations on Continuation object.
     * As we can't nicely fail coroutine, we neither can't recover coroutine machinery in this
     * situation and should rethrow it to the caller and/or uncaughtExceptionHandler.
     */
    fun handleFatal(exception: Throwable) {
        val context = getContinuation().context
        CenterMath.handleException(FatalCoroutineException(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception), context)
    }
}

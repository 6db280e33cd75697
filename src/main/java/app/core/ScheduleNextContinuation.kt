package app.core

/** Unless skipped, moves the scheduler to the index of the last message. */
class ScheduleNextContinuation(
    private val skip: Boolean,
    private val thread: CommsThread,
    private val retry: RetryScheduler,
) {
    suspend fun run() {
        if (skip) return
        // lastIndex is -1 on an empty list, so that case is skipped.
        if (thread.messages.isNotEmpty()) {
            RetryScheduler.goToIndex(retry, thread.messages.lastIndex)
        }
    }
}

/*
 * Wraps the task and scope in a JobBody and hands it to the handler's dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

private class JobStarter(
    private val handler: Handler2,
    private val task: JobTask,
) {
    suspend fun start(scope: CoroutineScope) {
        handler.dispatcher.dispatch(JobBody(task, scope))
    }
}

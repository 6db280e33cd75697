/*
 * Launches a LifecycleObserverScope, which ties the source, the handler, this scope and the
 * observer state together, on the main immediate dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeFlow(source: ObservedSource, handler: EventHandler, state: ObserverState) {
    val lo = state
    val ow = DispatcherWrapper.main.immediate
    val v = LifecycleObserverScope(source, handler, this, lo, null)
    CoroutineLauncher.runOn(ow, v)
}

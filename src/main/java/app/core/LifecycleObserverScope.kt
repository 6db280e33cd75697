/*
 * Ties a suspending block to a lifecycle state. observe registers an observer whose start event
 * launches the block under a shared mutex, whose matching down event cancels it, and whose
 * ON_DESTROY resumes the suspended observe call. After that, or on cancellation, the running job
 * is cancelled and the observer removed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.resume

/**
 * Runs [block] in [scope] each time [lifecycle] reaches [state] and cancels it when the
 * lifecycle falls back below it, until the lifecycle is destroyed.
 */
internal class LifecycleObserverScope(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit
) {
    /** Suspends until the lifecycle is destroyed. */
    suspend fun observe() {
        // Already destroyed: nothing to run.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = Lifecycle.Event.upTo(state)
                val cancelEvent = Lifecycle.Event.downFrom(state)
                // lockedWork holds this mutex until a block finishes, so a relaunch waits for the
                // cancelled run to end first.
                val mutex = Mutex()
                val newObserver = LifecycleEventObserver { _, event ->
                    if (event == startEvent) {
                        launchedJob = scope.launch { lockedWork(mutex, block) }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        cont.resume(Unit)
                    }
                }
                observer = newObserver
                // addObserver replays events up to the current state, so the start event fires at
                // once if the state is already reached.
                lifecycle.addObserver(newObserver)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}

/*
 * Runs one throttled interaction after SyncPoll.awaitStart: it sets isProcessing, waits for a
 * SyncPoll result on the main dispatcher and clears isProcessing on every path. snapshotLiveStore
 * holds the elapsed-realtime of the last quick completion, or 0 once consumed. With
 * hasRecentActivity true and a start within 380 ms of that time, the store is reset and
 * latestOnRecomposed fires before the wait; otherwise a completion within 320 ms (reset state) or
 * 280 ms (helper launched) records a new time. If the launched helper sets boolRef, latestOnDirty
 * is updated with false and the time cleared.
 */
package app.core
import androidx.compose.runtime.MutableState

import android.os.SystemClock

internal suspend fun ThrottledSyncCoroutine(scope: AwaitScope, hostView: HostView, coroutineScope1: CoroutineScope2, isProcessing: MutableState, hasRecentActivity: MutableState, onActivityDetected: MutableState, snapshotLiveStore: Clock, latestOnRecomposed: MutableState, latestOnResetState: MutableState, latestOnDirty: MutableState) {
    SyncPoll.awaitStart(scope, 2)
    val clock = SystemClock.elapsedRealtime()
    isProcessing.value = true
    val booleanValue = hasRecentActivity.value as Boolean
    val ui = MainDispatcher.Main
    if (!booleanValue) {
        // Without recent activity, only a non-null result performs and fires onActivityDetected.
        val pollResult3 = SyncPoll.awaitResult(scope, ui) as PollResult?
        isProcessing.value = false
        if (pollResult3 != null) {
            (hostView as HostViewImpl).perform(0)
            (onActivityDetected.value as ContentSupplier).getContent()
        }
    } else {
        if (clock - snapshotLiveStore.read() <= 380) {
            snapshotLiveStore.write(0L)
            (hostView as HostViewImpl).perform(0)
            (latestOnRecomposed.value as ContentSupplier).getContent()
            SyncPoll.awaitResult(scope, ui)
            isProcessing.value = false
            return
        }
        if (latestOnResetState.value as Boolean) {
            val pollResult = SyncPoll.awaitResult(scope, ui) as PollResult?
            isProcessing.value = false
            if (pollResult != null && SystemClock.elapsedRealtime() - clock <= 320) snapshotLiveStore.write(SystemClock.elapsedRealtime())
            return
        }
        val boolRef = BoolHolder()
        val coroutineStart = CoroutineLauncher.launch(coroutineScope1, null, null, DelayedStartContinuation(boolRef, hostView, latestOnDirty, null), 3)
        try {
            val pollResult2 = SyncPoll.awaitResult(scope, ui) as PollResult?
            coroutineStart.cancel(null)
            if (boolRef.value || pollResult2 == null || SystemClock.elapsedRealtime() - clock > 280) return
            snapshotLiveStore.write(SystemClock.elapsedRealtime())
        } finally {
            coroutineStart.cancel(null)
            isProcessing.value = false
            if (boolRef.value) {
                (latestOnDirty.value as ClickAction2).update(false)
                snapshotLiveStore.write(0L)
            }
        }
    }
}

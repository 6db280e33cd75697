/*
 * Hands ChannelValidator.awaitEach a block that runs ThrottledSyncCoroutine with the block's
 * receiver as its AwaitScope, passing every other argument through unchanged so they all share the
 * same states and Clock.
 */
package app.core
import androidx.compose.runtime.MutableState

internal suspend fun SyncStarterCoroutine(inputScope: InputScope, hostView: HostView, coroutineScope1: CoroutineScope2, isProcessing: MutableState, hasRecentActivity: MutableState, onActivityDetected: MutableState, snapshotLiveStore: Clock, latestOnRecomposed: MutableState, latestOnResetState: MutableState, latestOnDirty: MutableState) {
    ChannelValidator.awaitEach(inputScope) {
        ThrottledSyncCoroutine(this, hostView, coroutineScope1, isProcessing, hasRecentActivity, onActivityDetected, snapshotLiveStore, latestOnRecomposed, latestOnResetState, latestOnDirty)
    }
}

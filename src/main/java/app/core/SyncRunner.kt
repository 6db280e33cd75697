/*
 * Runs SyncBody in a coroutineScope, returning only after it and its children finish.
 */
package app.core

import kotlinx.coroutines.coroutineScope

private class SyncRunner(
    private val state: SyncState,
    private val scope: SyncScope,
) {
    suspend fun run() {
        coroutineScope(SyncBody(state, scope, null))
    }
}

/*
 * Subscribers present: emits START. Otherwise waits stopDelay, then STOP and resetDelay if
 * positive, then STOP_AND_RESET_REPLAY_CACHE.
 */
package app.core

suspend fun SettingsViewModel.sessionTimerCoroutine(subscriberCount: Int, settings: SubscriptionTimeouts) {
    if (subscriberCount > 0) {
        emit(ShareCommand.START)
        return
    }
    ComposeHelper.delay(settings.stopDelay)
    if (settings.resetDelay > 0L) {
        emit(ShareCommand.STOP)
        ComposeHelper.delay(settings.resetDelay)
    }
    emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
}

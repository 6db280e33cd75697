package app.core

import kotlinx.coroutines.delay

private suspend fun UserInputHost.userInputTimeoutJob(timeoutMs: Long) {
    // Holds the scroll for timeoutMs, tagged as user input.
    scrollNode.scroll(InputSource.UserInput) {
        delay(timeoutMs)
    }
}

/*
 * Holds the scroll state at user-input priority for delayMM milliseconds without scrolling.
 */
package app.core

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.delay

internal suspend fun ScrollHost.userInputEvent(delayMM: Long) {
    scrollState.scroll(scrollPriority = MutatePriority.UserInput) {
        delay(delayMM)
    }
}

/*
 * Runs a user-input-priority mutation and holds the loading flag true while it runs.
 */
package app.core

import androidx.compose.foundation.MutatePriority

suspend fun collectBackgroundError(d: BackgroundError, value: LoadingEvent) {
    // loading is reset however mutateWith completes.
    d.loading.value = true
    try {
        d.mutex.mutateWith(d.mutateScope, MutatePriority.UserInput, value)
    } finally {
        d.loading.value = false
    }
}

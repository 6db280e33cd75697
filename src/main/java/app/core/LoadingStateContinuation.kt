package app.core

import androidx.compose.foundation.MutatePriority

suspend fun collectBackgroundError(d: BackgroundError, value: LoadingEvent) {
    // loading is reset only when mutateWith returns normally.
    d.loading.value = true
    d.mutex.mutateWith(d.mutateScope, MutatePriority.UserInput, value)
    d.loading.value = false
}

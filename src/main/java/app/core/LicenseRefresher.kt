package app.core

import androidx.compose.runtime.MutableState

private class LicenseRefresher(
    private val activity: suspend () -> LicenseStatus,
    private val refreshing: MutableState<Boolean>,
    private val status: MutableState<String?>,
) {
    suspend fun refresh() {
        val state = activity()
        // Cleared only after activity returns; if it throws, refreshing stays true.
        refreshing.value = false
        status.value = when {
            state.isPaid -> "Refreshed (${state.plan} active)"
            else -> state.lastError.ifBlank { "License inactive" }
        }
    }
}

/*
 * Runs one of two suspend lookups using the current key and id states, then clears the loading
 * flag and records any error message.
 */
package app.core

import androidx.compose.runtime.MutableState

private class LicenseFetcher(
    private val gate: suspend (String, String, String) -> RecoveryResult,
    private val fetcher: suspend (String, String) -> RecoveryResult,
    private val enabled: MutableState<Boolean>,
    private val keyState: MutableState<String>,
    private val idState: MutableState<String>,
    private val tokenState: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
) {
    suspend fun fetch() {
        // Only the enabled path also passes the token state.
        val outcome = if (enabled.value) {
            gate(keyState.value, idState.value, tokenState.value)
        } else {
            fetcher(keyState.value, idState.value)
        }
        loading.value = false
        // On success the error state is not touched, so an earlier message remains.
        if (outcome is ErrorResult) {
            error.value = outcome.message
        }
    }
}

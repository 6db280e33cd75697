/*
 * Awaits a license status, clears the refreshing flag and writes a readable status line; the class
 * also acts as a suspend block taking a coroutine scope, so it can be launched directly.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.nordeza.app.billing.EntitlementState as LicenseStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LicenseRefresher(
    private val activity: suspend () -> LicenseStatus,
    private val refreshing: MutableState<Boolean>,
    private val status: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** The launched-block form: onRefreshLicense, the busy and status states, and the completion (unused). */
    constructor(activity: ClickAction2, refreshing: UH, status: UH, completion: Continuation<*>?) :
        this(activity as suspend () -> LicenseStatus, refreshing as MutableState<Boolean>, status as MutableState<String?>)

    /**
     * The scope is ignored; this just delegates to refresh.
     */
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        val state = activity()
        refreshing.value = false
        // For example, a paid state with plan basic gives "Refreshed (basic active)", and an
        // unpaid state with a blank last error gives "License inactive".
        status.value = when {
            state.isPaid -> "Refreshed (${state.plan} active)"
            else -> state.lastError.ifBlank { "License inactive" }
        }
    }
}

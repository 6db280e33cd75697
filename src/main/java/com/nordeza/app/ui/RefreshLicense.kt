/*
 * Refreshes the license and writes a status message, clearing the busy flag once the refresh
 * returns.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

import com.nordeza.app.billing.EntitlementState

private suspend fun refreshLicense(
    busy: MutableState<Boolean>,
    feedback: MutableState<String>,
    onRefreshLicense: suspend () -> EntitlementState,
) {
    val state = onRefreshLicense()
    busy.value = false
    feedback.value = if (state.isPaid) {
        "Refreshed (${state.plan} active)"
    } else {
        // A null or blank lastError, such as "  ", falls back to "License inactive".
        state.lastError?.takeIf { it.isNotBlank() } ?: "License inactive"
    }
}

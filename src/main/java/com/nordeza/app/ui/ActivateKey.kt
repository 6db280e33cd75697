/*
 * Runs a key activation and turns its Result into feedback text, clearing the busy flag once the
 * call returns.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

import com.nordeza.app.billing.EntitlementState

private suspend fun activateKey(
    keyInput: MutableState<String>,
    busy: MutableState<Boolean>,
    feedback: MutableState<String>,
    onActivateKey: suspend (String) -> Result<EntitlementState>,
) {
    // Trimming drops surrounding whitespace, so " AB12 " is sent as "AB12".
    val result = onActivateKey(keyInput.value.trim())
    busy.value = false
    result.onSuccess { feedback.value = "Activated OpComms ${it.plan}!" }
    result.onFailure { feedback.value = it.message ?: "Activation failed" }
}

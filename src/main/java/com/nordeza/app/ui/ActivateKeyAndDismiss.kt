/*
 * Runs the same key activation and feedback steps, but a successful result also calls onDismiss
 * once the feedback text is set.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.MutableState

import com.nordeza.app.billing.EntitlementState

import kotlin.Unit

private suspend fun activateKeyAndDismiss(
    keyInput: MutableState<String>,
    busy: MutableState<Boolean>,
    feedback: MutableState<String>,
    onActivateKey: suspend (String) -> Result<EntitlementState>,
    onDismiss: () -> Unit,
) {
    val result = onActivateKey(keyInput.value.trim())
    busy.value = false
    result.onSuccess { entitlement ->
        feedback.value = "Activated OpComms ${entitlement.plan}!"
        // Only the success branch calls onDismiss, so a failed key never dismisses and its error
        // text stays set.
        onDismiss()
    }
    result.onFailure { feedback.value = it.message ?: "Activation failed" }
}

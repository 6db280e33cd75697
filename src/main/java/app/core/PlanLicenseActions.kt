package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

/** The license card's ACTIVATE action: verifies the entered key through onActivateKey and shows the outcome. */
class PlanActivateAction(
    private val scope: CoroutineScopeHolder,
    private val busy: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val onActivateKey: Function2<*, *, *>,
    private val keyText: MutableState<Any?>,
) : ContentSupplier {
    @Suppress("UNCHECKED_CAST")
    override fun getContent(): Any {
        busy.value = true
        status.value = "Verifying license..."
        scope.launch {
            val outcome = runCatching { (onActivateKey as suspend (String) -> Any?)(keyText.value as String) }
            busy.value = false
            // onActivateKey answers the licence state: paid without an error is activated, else its error (the
            // server's refusal) shows; a thrown error counts as a failure too.
            val state = outcome.getOrElse { return@launch run { status.value = it.message ?: "Activation failed" } } as? EntitlementState
            status.value = if (state != null && state.isPaid && state.lastError.isBlank()) "Activated ${state.plan}"
                else state?.lastError?.ifBlank { null } ?: "Activation failed"
        }
        return Unit
    }
}

/** The license card's REFRESH action: re-checks the stored license through onRefreshLicense and shows the outcome. */
class PlanRefreshAction(
    private val scope: CoroutineScopeHolder,
    private val busy: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val onRefreshLicense: Function1<*, *>,
) : ContentSupplier {
    @Suppress("UNCHECKED_CAST")
    override fun getContent(): Any {
        busy.value = true
        status.value = "Refreshing..."
        scope.launch {
            val refreshed = (onRefreshLicense as suspend () -> Any?)() as EntitlementState
            busy.value = false
            // A non-blank lastError from the refresh wins over the success text.
            status.value = refreshed.lastError.ifBlank { "Refreshed ${refreshed.plan}" }
        }
        return Unit
    }
}

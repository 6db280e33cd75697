package app.core

import android.net.Uri
import com.nordeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the selected file, parses it as a recovery key and publishes the key or an error message. */
class ImportRecoveryKeyContinuation(private val activity: MainActivity, private val uri: Uri) {
    suspend fun run() {
        // Reading runs on the IO dispatcher, and a blank result counts as unreadable.
        val text = withContext(Dispatchers.IO, RecoveryKeyReader(activity, uri)) as String
        // Each outcome sets all three pending values, so nothing from an earlier import survives.
        if (text.isBlank()) {
            activity.pendingDeepLink.value = null
            activity.pendingNotice.value = null
            activity.pendingAction.value = "Could not read selected file"
            return
        }
        // Fails when the account manager has not been initialized yet.
        activity.accountManager
        val parsed = AppAccountManager.parseRecoveryKey(text)
        val failure = parsed.exceptionOrNull()
        if (failure == null) {
            activity.pendingDeepLink.value = parsed.getOrNull() as RecoveryKey
            // On success, the raw text is kept as the notice next to the parsed key.
            activity.pendingNotice.value = text
            activity.pendingAction.value = null
        } else {
            activity.pendingDeepLink.value = null
            activity.pendingNotice.value = null
            // A failure without a message gets the generic text.
            activity.pendingAction.value = failure.message ?: ("Invalid recovery key file")
        }
    }
}

package app.core

import android.net.Uri
import com.nordeza.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the selected file, parses it as a recovery key and publishes the key or an error message. */
class ImportRecoveryKeyContinuation(private val activity: MainActivity, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    /** The form ActivityResultHandler launches (the completion argument is unused). */
    constructor(activity: MainActivity, uri: Uri, completion: Continuation<*>?) : this(activity, uri)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Reading runs on the IO dispatcher, and a blank result counts as unreadable.
        val text = withContext(Dispatchers.IO) { try { activity.contentResolver.openInputStream(uri)?.use { it.bufferedReader().readText() } ?: "" } catch (e: Exception) { "" } }
        // Each outcome sets all three pending values, so nothing from an earlier import survives.
        if (text.isBlank()) {
            activity.pendingDeepLink.value = null
            activity.pendingNotice.value = null
            activity.pendingAction.value = "Could not read selected file"
            return
        }
        // Fails when the account manager has not been initialized yet.
        activity.accountManager
        val parsed = AccountManager.parseRecoveryKey(text)
        // parseRecoveryKey returns the key or kotlin.Result's failure box, whose public field is the exception.
        val failure = if (parsed is RecoveryKey) null else parsed.javaClass.getField("exception").get(parsed) as Throwable
        if (failure == null) {
            activity.pendingDeepLink.value = parsed as RecoveryKey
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

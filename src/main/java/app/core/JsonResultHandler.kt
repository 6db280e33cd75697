package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pulls the vault on the IO dispatcher, applies a successful snapshot to the
 * engine and reports the outcome to [callback], if one is set.
 */
internal class JsonResultHandler(
    private val accounts: AccountManager,
    private val force: Boolean,
    private val engine: NordeZaEngine,
    private val callback: ((Boolean) -> Unit)?,
) {
    suspend fun handle() {
        val result = withContext(
            Dispatchers.IO,
            VaultPullCoroutine(accounts, force, null) as suspend kotlinx.coroutines.CoroutineScope.() -> VaultPullResult,
        )
        // A success without JSON applies nothing but still reports true.
        if (result.success && result.json != null) {
            engine.applyVaultSnapshot(result.json.toString())
        }
        // Runs on failure too, passing false; a null callback is skipped.
        callback?.invoke(result.success)
    }
}

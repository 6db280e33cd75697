package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [TurnCredentialsFetch] for the engine's call repository on the IO dispatcher; gives the managed relay's ICE
 * servers (empty when off, unlicensed or refused).
 */
internal class PendingFetch(
    private val engine: NordeZaEngine,
) {
    suspend fun fetch(): Any? {
        // Suspends until the fetch completes, keeping the network work off the caller's thread.
        return withContext(
            Dispatchers.IO,
            TurnCredentialsFetch(engine.callRepository, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
    }
}

package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards every interaction of the host's interaction source to the host,
 * together with the scope this collection runs in. Never returns on its own.
 */
private suspend fun CoroutineScope.scopeLaunch(host: InteractionHost) {
    // Interactions are handled one at a time, in the order they are emitted.
    host.interactionSource.interactions.collect { interaction ->
        host.onInteraction(interaction, this@scopeLaunch)
    }
}

/*
 * Suspends until the session's openSignal completes, then returns its Boolean result.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.CommsP2PSession

@Suppress("unused")
suspend fun awaitExistingOpenSignal(existing: CommsP2PSession): Boolean = existing.openSignal.await()

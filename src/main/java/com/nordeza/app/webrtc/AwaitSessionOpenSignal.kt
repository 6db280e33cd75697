/*
 * Suspends the caller until the session's openSignal yields its Boolean, then returns it.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import app.core.NordeZaEngine.CommsP2PSession

suspend fun awaitSessionOpenSignal(session: CommsP2PSession): Boolean = session.openSignal.await()

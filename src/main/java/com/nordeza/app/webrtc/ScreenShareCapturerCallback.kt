/*
 * When the projection stops, asks the engine to end screen sharing for the generation captured at
 * creation.
 */
package com.nordeza.app.webrtc

import app.core.NordeZaEngine

import android.media.projection.MediaProjection

class ScreenShareCapturerCallback(
    private val engine: NordeZaEngine,
    private val gen: Long,
) : MediaProjection.Callback() {
    override fun onStop() {
        engine.stopScreenShareInternal(gen)
    }
}

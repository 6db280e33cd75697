/*
 * Animates the audio engine's volume up to full over 225 ms.
 */
package app.core

import androidx.compose.animation.core.tween
import app.core.wp

private suspend fun updateVolume(audioEngine: AudioEngine) {
    audioEngine.volume.animateTo(1.0f, tween(durationMillis = 225, easing = wp.c))
}

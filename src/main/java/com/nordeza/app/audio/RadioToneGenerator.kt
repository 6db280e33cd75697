/*
 * Synthesizes short sine-tone cues and plays them on a background coroutine scope. Each public
 * play method names a cue key and a list of tone segments. playCached turns that list into 16-bit
 * mono PCM once, through synthesizePcm, and caches it by key. Every call then plays the cached
 * samples on a fresh static AudioTrack. release cancels the scope and empties the cache, so later
 * play calls do not play.
 */
package com.nordeza.app.audio

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Short synthetic audio cues for radio-style UX:
 * - tx start
 * - roger / tx-end
 * - remote voice open / close
 * - presence ping
 * - voice message received chime
 */
class RadioToneGenerator {

    /**
     * One piece of a cue: a frequency of zero or below with zero amplitude gives silence, which
     * spaces the tones apart.
     */
    private data class ToneSegment(
        val frequencyHz: Double,
        val durationMs: Int,
        val amplitude: Double
    )

    private val sampleRate = 44_100
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps each cue key to its PCM samples and its summed segment duration in milliseconds. The
     * concurrent map lets several playback coroutines fill and read it together.
     */
    private val pcmCache = ConcurrentHashMap<String, Pair<ShortArray, Long>>()

    fun playTxStart() {
        playCached("tx_start") {
            listOf(
                ToneSegment(1150.0, 35, 0.25),
                ToneSegment(1580.0, 45, 0.25)
            )
        }
    }

    fun playRogerBeep() {
        playCached("roger_beep") {
            listOf(
                ToneSegment(1450.0, 55, 0.28),
                ToneSegment(0.0, 15, 0.0),
                ToneSegment(1050.0, 70, 0.25)
            )
        }
    }

    fun playRxOpen() {
        playCached("rx_open") {
            listOf(ToneSegment(920.0, 32, 0.18))
        }
    }

    fun playRxClose() {
        playCached("rx_close") {
            listOf(ToneSegment(680.0, 40, 0.16))
        }
    }

    fun playPingAlert() {
        playCached("ping_alert") {
            listOf(
                ToneSegment(1760.0, 70, 0.35),
                ToneSegment(0.0, 40, 0.0),
                ToneSegment(2093.0, 70, 0.35),
                ToneSegment(0.0, 40, 0.0),
                ToneSegment(1760.0, 90, 0.35)
            )
        }
    }

    fun playMessageChime() {
        playCached("msg_chime") {
            listOf(
                ToneSegment(1046.0, 45, 0.20),
                ToneSegment(1318.0, 65, 0.22)
            )
        }
    }

    fun release() {
        scope.cancel()
        pcmCache.clear()
    }

    private fun synthesizePcm(segments: List<ToneSegment>): Pair<ShortArray, Long> {
        val samples = mutableListOf<Short>()
        segments.forEach { segment ->
            val sampleCount = (sampleRate * segment.durationMs / 1000).coerceAtLeast(0)
            // The fade is a sixth of the segment, capped at 120 samples: 1543 samples gives 257,
            // capped to 120, which is about 2.7 ms of ramp at each end.
            val fadeSamples = minOf(sampleCount / 6, 120)
            for (i in 0 until sampleCount) {
                val value = if (segment.frequencyHz <= 0.0) {
                    0.0
                } else {
                    val envelope = when {
                        // A linear ramp up at the start and down at the end keeps a tone from
                        // starting or stopping abruptly. With 1543 samples and a 120-sample fade,
                        // sample 1500 is scaled by 43/120.
                        fadeSamples > 0 && i < fadeSamples -> i.toDouble() / fadeSamples.toDouble()
                        fadeSamples > 0 && i > sampleCount - fadeSamples ->
                            (sampleCount - i).toDouble() / fadeSamples.toDouble()
                        else -> 1.0
                    }
                    val sine = sin(2.0 * Math.PI * segment.frequencyHz * i / sampleRate)
                    sine * segment.amplitude * envelope
                }
                // Scales from the range -1..1 to the 16-bit range, and the clamp keeps any result
                // inside Short bounds.
                val pcm = (value * Short.MAX_VALUE).toInt()
                    .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                samples.add(pcm)
            }
        }
        // Adds up the nominal segment lengths, not the sample count, so truncated samples don't
        // change the delay used in playback.
        val totalDurationMs = segments.sumOf { it.durationMs.toLong() }
        return samples.toShortArray() to totalDurationMs
    }

    private fun playCached(key: String, segmentsProvider: () -> List<ToneSegment>) {
        scope.launch {
            var track: AudioTrack? = null
            try {
                // The provider is only invoked when the key is missing, so each cue is synthesized
                // at most once per generator until release clears the cache.
                val (pcm, durationMs) = pcmCache.computeIfAbsent(key) { synthesizePcm(segmentsProvider()) }
                if (pcm.isEmpty()) return@launch
                // Two bytes per 16-bit sample, and a static-mode buffer must hold the whole clip.
                val bytes = pcm.size * 2
                track = AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setBufferSizeInBytes(bytes)
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .build()
                track.write(pcm, 0, pcm.size)
                track.play()
                // Waits for the clip length plus 40 ms of margin, so stop and release in finally
                // don't cut off the sound.
                delay(durationMs + 40L)
            } catch (_: Exception) {
            } finally {
                try { track?.stop() } catch (_: Exception) {}
                try { track?.release() } catch (_: Exception) {}
            }
        }
    }
}

/*
 * Records voice memos as AAC in MPEG-4 files under a memos folder in the app cache directory.
 * startRecording first discards any recording in progress and strips the callsign to letters,
 * digits, underscore and hyphen. When a Bluetooth input is given, it tries that setup first and
 * falls back to the built-in mic. The recorder and currentFile fields are only set after a
 * successful start. stopRecording clears them and hands back the file only if it holds more than
 * 512 bytes.
 */
package com.nordeza.app.audio

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import java.io.File

/**
 * Records short voice memos into the app cache directory.
 */
class VoiceMemoRecorder(private val appContext: Context) {

    companion object {
        private val SAFE_CALLSIGN_REGEX = Regex("[^A-Za-z0-9_-]")
    }

    private var recorder: MediaRecorder? = null
    private var currentFile: File? = null

    fun isRecording(): Boolean = recorder != null

    fun startRecording(
        callsign: String,
        preferredBluetoothInput: AudioDeviceInfo? = null
    ): Boolean {
        // An unfinished earlier memo is deleted, not kept.
        val previous = stopRecording()
        if (previous != null) {
            try { previous.delete() } catch (_: Exception) {}
        }

        val dir = File(appContext.cacheDir, "memos").apply { mkdirs() }
        // Removes every other character, so "AB 1/x" becomes "AB1x".
        val safeCallsign = callsign.replace(SAFE_CALLSIGN_REGEX, "")

        if (preferredBluetoothInput != null) {
            val started = tryStartRecorder(
                dir = dir,
                safeCallsign = safeCallsign,
                preferredBluetoothInput = preferredBluetoothInput
            )
            if (started) return true
            Log.w("VoiceMemoRecorder", "Bluetooth mic start failed, falling back to device mic")
        }

        return tryStartRecorder(
            dir = dir,
            safeCallsign = safeCallsign,
            preferredBluetoothInput = null
        )
    }

    private fun tryStartRecorder(
        dir: File,
        safeCallsign: String,
        preferredBluetoothInput: AudioDeviceInfo?
    ): Boolean {
        var file: File? = null
        var created: MediaRecorder? = null
        return try {
            // The timestamp keeps names unique, for example memo_AB1x_<millis>.m4a.
            file = File(dir, "memo_${safeCallsign}_${System.currentTimeMillis()}.m4a")
            val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(appContext)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            created = newRecorder
            val useBluetooth = preferredBluetoothInput != null
            newRecorder.apply {
                setAudioSource(
                    if (useBluetooth) MediaRecorder.AudioSource.VOICE_COMMUNICATION
                    else MediaRecorder.AudioSource.MIC
                )
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                // The Bluetooth path uses the voice-communication source with a lower bit rate and
                // a 16 kHz sample rate, while the built-in mic gets 64 kbps at 24 kHz.
                setAudioEncodingBitRate(if (useBluetooth) 48_000 else 64_000)
                setAudioSamplingRate(if (useBluetooth) 16_000 else 24_000)
                setOutputFile(file.absolutePath)
            }
            // setPreferredDevice needs API 28 or higher. If it fails, this is only logged, and
            // recording goes on with the voice-communication source.
            if (preferredBluetoothInput != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    newRecorder.setPreferredDevice(preferredBluetoothInput)
                } catch (e: Exception) {
                    Log.w("VoiceMemoRecorder", "setPreferredDevice failed: ${e.message}")
                }
            }
            newRecorder.prepare()
            newRecorder.start()
            // The fields are assigned only after start succeeds, so isRecording stays false after
            // any failure.
            recorder = newRecorder
            currentFile = file
            true
        } catch (e: Exception) {
            Log.e("VoiceMemoRecorder", "Failed to start recording: ${e.message}")
            // Releases the half-built recorder and deletes the output file that may have been
            // created, which makes the device-mic fallback start clean.
            try { created?.release() } catch (_: Exception) {}
            cleanup()
            try { file?.delete() } catch (_: Exception) {}
            false
        }
    }

    fun stopRecording(): File? {
        val activeRecorder = recorder ?: return null
        val file = currentFile
        // The fields are cleared before stop is called, so a failing stop can't leave stale state
        // behind.
        recorder = null
        currentFile = null
        try {
            // MediaRecorder.stop can throw, for example when almost nothing was captured; the
            // catch then deletes the file and returns null.
            activeRecorder.stop()
            activeRecorder.release()
            // Files of 512 bytes or less count as empty and fall through to deletion below.
            if (file != null && file.exists() && file.length() > 512L) return file
        } catch (e: Exception) {
            try { activeRecorder.release() } catch (_: Exception) {}
            try { file?.delete() } catch (_: Exception) {}
            return null
        }
        try { file?.delete() } catch (_: Exception) {}
        return null
    }

    private fun cleanup() {
        try { recorder?.release() } catch (_: Exception) {}
        try { currentFile?.delete() } catch (_: Exception) {}
        recorder = null
        currentFile = null
    }
}

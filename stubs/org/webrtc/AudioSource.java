/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing (the microphone source measures its input level for the stats).
 */
package org.webrtc;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** The microphone source: it sends no audio, but measures the microphone's level for the stats (VOX, meter). */
public class AudioSource extends MediaSource {
    private AudioRecord record;

    AudioSource() {
    }

    /** The microphone's level over the next 20 ms, 0..1 (root mean square of 16 kHz samples); 0 without a mic. */
    synchronized double level() {
        try {
            if (record == null) {
                record = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 3200);
                record.startRecording();
            }
            short[] frame = new short[320];
            int n = record.read(frame, 0, frame.length);
            double sum = 0;
            for (int i = 0; i < n; i++) {
                sum += frame[i] * (double) frame[i];
            }
            return n > 0 ? Math.min(1.0, Math.sqrt(sum / n) / 32768.0) : 0.0;
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    @Override
    public synchronized void dispose() {
        if (record != null) {
            record.release();
            record = null;
        }
    }
}

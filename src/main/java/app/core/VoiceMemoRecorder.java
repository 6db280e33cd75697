/*
 * Records one voice memo at a time with MediaRecorder into cache/memos. start stops and discards
 * any current take, then calls beginRecording with the preferred mic and, if that fails, once more
 * with the device mic. The recorder and outputFile fields are set only after recording actually
 * starts. stop clears both fields and returns the file, or null when the recording is missing or
 * too small.
 */
package app.core;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;

import java.io.File;

/**
 * Records voice memos with MediaRecorder into .m4a files in the app's cache directory.
 */
public final class VoiceMemoRecorder {

    /**
     * Matches any character outside ASCII letters, digits, '_' and '-'; start strips these from
     * the callsign, so "K1 AB/C" becomes "K1ABC".
     */
    public static final RegexMatcher filenameSanitizer = new RegexMatcher("[^A-Za-z0-9_-]");

    public final Context context;

    public File outputFile;

    public VoiceMemoRecorder(Context context) {
        this.context = context;
    }

    public MediaRecorder recorder;

    /**
     * Starts recording a voice clip. Saves to the app's cache directory.
     * @return true if recording started successfully
     */
    public final boolean start(String callsign, AudioDeviceInfo preferredMic) {
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        File existing = stop();
        if (existing != null) {
            try { existing.delete(); } catch (Exception ignored) {}
        }

        File outDir = new File(context.getCacheDir(), "memos");
        outDir.mkdirs();
        String safeCallsign = filenameSanitizer.replace(callsign, "");

        if (preferredMic != null) {
            if (beginRecording(outDir, safeCallsign, preferredMic)) return true;
            android.util.Log.w("VoiceMemoRecorder", "Bluetooth mic start failed, falling back to device mic");
        }

        return beginRecording(outDir, safeCallsign, null);
    }

    public final boolean beginRecording(File outDir, String safeCallsign, AudioDeviceInfo preferredMic) {
        File file = null;
        MediaRecorder created = null;
        try {
            // Names take the form memo_<callsign>_<millis>.m4a, so two starts in the same
            // millisecond would get the same name.
            final String filename = "memo_" + safeCallsign + "_" + System.currentTimeMillis() + ".m4a";
            file = new File(outDir, filename);
            MediaRecorder mr = Build.VERSION.SDK_INT >= 31
                    ? Api31Impl.createMediaRecorder(context)
                    : new MediaRecorder();
            created = mr;
            // A preferred mic records through the voice-communication source at a lower rate.
            boolean scoRequested = preferredMic != null;
            // MediaRecorder requires the source before the output format, the encoder after the
            // format, and every setting before prepare and start.
            mr.setAudioSource(scoRequested ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setAudioEncodingBitRate(scoRequested ? 48000 : 64000);
            mr.setAudioSamplingRate(scoRequested ? 16000 : 24000);
            mr.setOutputFile(file.getAbsolutePath());

            // Routing to the chosen device is only tried on API 28 and later, and a failure there
            // is logged while recording still goes on.
            if (scoRequested && Build.VERSION.SDK_INT >= 28) {
                try {
                    MediaRecorderHelper.setPreferredDevice(mr, preferredMic);
                } catch (Exception e) {
                    android.util.Log.w("VoiceMemoRecorder", "setPreferredDevice failed: " + e.getMessage());
                }
            }

            mr.prepare();
            mr.start();

            // Fields change only on success, so a failed attempt leaves no recorder for stop to
            // find.
            recorder = mr;
            outputFile = file;
            return true;
        } catch (Exception e) {
            Log.e("VoiceMemoRecorder", "Failed to start recording: " + e.getMessage());
            // Cleanup releases the new recorder and any recorder or file still held in the fields,
            // clears both, and deletes the partial file before returning false.
            try { if (created != null) created.release(); } catch (Exception ignored) {}
            try { MediaRecorder mr = recorder; if (mr != null) mr.release(); } catch (Exception ignored) {}
            try { File f = outputFile; if (f != null) f.delete(); } catch (Exception ignored) {}
            recorder = null;
            outputFile = null;
            if (file != null) {
                try { file.delete(); } catch (Exception ignored) {}
            }
            return false;
        }
    }

    /**
     * Stops the current recording and returns the output file.
     * Returns null if no recording is in progress, stopping failed or the file is 512 bytes or smaller.
     */
    public final File stop() {
        MediaRecorder mr = recorder;
        if (mr == null) return null;
        File file = outputFile;
        // Fields are cleared before stopping, so even if stop throws, the recorder is no longer
        // treated as active.
        recorder = null;
        outputFile = null;

        try {
            mr.stop();
            mr.release();
            // Files of 512 bytes or less are treated as empty and deleted, so a 300-byte take
            // returns null.
            if (file == null || !file.exists() || file.length() <= 512) {
                if (file != null) {
                    try { file.delete(); } catch (Exception ignored) {}
                }
                return null;
            }
            return file;
        } catch (Exception e) {
            // MediaRecorder.stop throws when no valid audio was captured; the recorder is still
            // released and the file discarded.
            try { mr.release(); } catch (Exception ignored) {}
            if (file != null) {
                try { file.delete(); } catch (Exception ignored) {}
            }
            return null;
        }
    }
}

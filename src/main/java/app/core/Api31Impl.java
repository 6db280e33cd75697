package app.core;

import android.content.Context;
import android.media.MediaRecorder;

/** The API 31 helper for MediaRecorder: a recorder bound to a context. */
public final class Api31Impl {
    private Api31Impl() {
    }

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}

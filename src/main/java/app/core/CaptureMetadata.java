/*
 * Exposes the state of one camera capture result, and by default turns its flash state into
 * "Flash" and "LightSource" entries on an er object.
 */
package app.core;

import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;

import androidx.camera.core.impl.CameraCaptureMetaData;
import app.core.er;

public interface CaptureMetadata {
    /**
     * A flash state of 1 returns at once; other states go through JsonUtils.w, whose results 1, 2
     * and 3 give flash values 32, 0 and 1.
     */
    default void applyFlashExif(er exifData) {
        int flashState = getFlashState();
        if (flashState == 1) {
            return;
        }
        int ordinal = JsonUtils.w(flashState);
        int flash;
        if (ordinal == 1) {
            flash = 32;
        } else if (ordinal == 2) {
            flash = 0;
        } else if (ordinal != 3) {
            String name = "null";
            if (flashState == 1) {
                name = "UNKNOWN";
            } else if (flashState == 2) {
                name = "NONE";
            } else if (flashState == 3) {
                name = "READY";
            } else if (flashState == 4) {
                name = "FIRED";
            }
            // Any other result logs the state's name under the "ExifData" tag and returns, writing
            // neither entry.
            CoroutineLauncher.h0("ExifData", "Unknown flash state: ".concat(name));
            return;
        } else {
            flash = 1;
        }
        ArrayList attributes = exifData.a;
        // Of 32, 0 and 1 only 1 has its low bit set, so LightSource "4" is written only for result
        // 3.
        if ((flash & 1) == 1) {
            exifData.c("LightSource", String.valueOf(4), attributes);
        }
        exifData.c("Flash", String.valueOf(flash), attributes);
    }

    default CaptureResult getCaptureResult() {
        return null;
    }

    CameraCaptureMetaData.AeState getExposureState();

    CameraCaptureMetaData.AfState getFocusState();

    int getFlashState();

    CameraCaptureMetaData.AfMode getLensState();

    CameraCaptureMetaData.AwbState getSensorState();

    long getTimestamp();
}

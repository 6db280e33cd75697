/*
 * Lookup of camcorder profiles and whether they exist, keyed by camera id and quality level.
 */
package app.core;

import android.media.CamcorderProfile;

public interface CameraProfileLookup {
    CamcorderProfile getCamcorderProfile(int cameraId, int quality);
    boolean hasCamcorderProfile(int cameraId, int quality);
}

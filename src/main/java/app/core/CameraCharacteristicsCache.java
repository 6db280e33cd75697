/*
 * Wraps one camera's characteristics with a per-key cache and a lazily built stream configuration
 * cache. getCharacteristic serves most keys from a HashMap guarded by this object's lock.
 * getStreamConfigurationMap reads the scaler map through getCharacteristic once and keeps the
 * resulting StreamConfigCache for later calls.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

public final class CameraCharacteristicsCache {
    public final String cameraId;
    public final HashMap cache = new HashMap();
    public final ResultWrapper characteristicsWrapper;
    public StreamConfigCache streamConfig;

    public CameraCharacteristicsCache(CameraCharacteristics cameraCharacteristics, String str) {
        this.streamConfig = null;
        // Devices at API 28 or above get the CharacteristicsWrapperApi28 variant, and older
        // devices get the base ResultWrapper.
        this.characteristicsWrapper = Build.VERSION.SDK_INT >= 28 ? new CharacteristicsWrapperApi28(cameraCharacteristics) : new ResultWrapper(cameraCharacteristics);
        this.cameraId = str;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        // The sensor orientation is always read fresh, never cached.
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            return ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key);
        }
        synchronized (this) {
            Object objUnwrap = this.cache.get(key);
            if (objUnwrap != null) {
                return objUnwrap;
            }
            Object objUnwrap2 = ((CameraCharacteristics) this.characteristicsWrapper.characteristics).get(key);
            // Only non-null values are stored, so a key the device lacks is queried again on every
            // call.
            if (objUnwrap2 != null) {
                this.cache.put(key, objUnwrap2);
            }
            return objUnwrap2;
        }
    }

    public final StreamConfigCache getStreamConfigurationMap() {
        if (this.streamConfig == null) {
            StreamConfigurationMap streamConfigurationMap;
            try {
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            // A device without a stream map is rejected the same way, so a null is never cached.
            if (streamConfigurationMap == null) {
                throw new IllegalArgumentException("StreamConfigurationMap is null!");
            }
            ListenerHolder listenerHolder = new ListenerHolder(this.cameraId);
            StreamConfigCache streamConfigCache = new StreamConfigCache();
            streamConfigCache.outputSizeCache = new HashMap<>();
            streamConfigCache.highResolutionSizeCache = new HashMap<>();
            new HashMap<>();
            streamConfigCache.configMap = new TaggedValue(25, streamConfigurationMap);
            streamConfigCache.listenerHolder = listenerHolder;
            // Stored so that later calls skip the lookup and return this same cache.
            this.streamConfig = streamConfigCache;
        }
        return this.streamConfig;
    }
}

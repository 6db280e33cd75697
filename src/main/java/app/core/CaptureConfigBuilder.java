/*
 * Builds a camera session configuration from an options reader. createConfig seeds a new builder
 * from the reader's default session config, layers the reader's own callbacks and options on top,
 * and returns the builder so callers can add surfaces or options before build. Callback lists skip
 * entries already present, so a callback that appears in the default config and again in the
 * reader is registered once. The direct option inserts in createConfig rely on optionsBuilder
 * holding a MutableOptions, which createConfig sets before any of them run.
 */
package app.core;
import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.SessionConfig.OptionUnpacker;
import androidx.camera.core.DynamicRange;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.PreviewPixelHDRnetQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class CaptureConfigBuilder extends CaptureConfigBase {
    /**
     * Throws IllegalStateException when the reader has no option unpacker; the message names the
     * reader's target name, or its toString when no name is set. Otherwise the template type and
     * starting options come from the default session config when one is present. Without one, the
     * template type comes from an empty SessionConfig and the options start from
     * OptionsSnapshot.EMPTY.
     */
    public static CaptureConfigBuilder createConfig(OptionsReader optionsReader, Size size) {
        OptionUnpacker optionUnpacker = (OptionUnpacker) optionsReader.retrieveOption(OptionsReader.OPTION_UNPACKER, null);
        OptionsSnapshot optionsSnapshot = OptionsSnapshot.EMPTY;
        if (optionUnpacker != null) {
            CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
            SessionConfig sessionConfig = (SessionConfig) optionsReader.retrieveOption(OptionsReader.DEFAULT_SESSION_CONFIG, (Object) null);
            // This is only the fallback template type; the reader's TEMPLATE_TYPE option can still
            // replace it when it is read further down.
            int templateType = SessionConfig.empty().repeatingConfig.templateType;
            if (sessionConfig != null) {
                int sessionTemplateType = sessionConfig.repeatingConfig.templateType;
                for (CameraDevice.StateCallback next : (List<CameraDevice.StateCallback>) sessionConfig.deviceStateCallbacks) {
                    ArrayList arrayList = captureConfigBuilder.deviceStateCallbacks;
                    if (!arrayList.contains(next)) {
                        arrayList.add(next);
                    }
                }
                for (CameraCaptureSession.StateCallback next2 : (List<CameraCaptureSession.StateCallback>) sessionConfig.sessionStateCallbacks) {
                    ArrayList arrayList2 = captureConfigBuilder.sessionStateCallbacks;
                    if (!arrayList2.contains(next2)) {
                        arrayList2.add(next2);
                    }
                }
                // The default config's repeating capture callbacks go to the options builder, not
                // to the session-level captureCallbacks list.
                List list = sessionConfig.repeatingConfig.captureCallbacks;
                CaptureOptionsBuilder captureOptionsBuilder = captureConfigBuilder.optionsBuilder;
                captureOptionsBuilder.addAllValues(list);
                OptionsSnapshot optionsSnapshot2 = sessionConfig.repeatingConfig.options;
                optionsSnapshot = optionsSnapshot2;
                templateType = sessionTemplateType;
            }
            CaptureOptionsBuilder captureOptionsBuilder2 = captureConfigBuilder.optionsBuilder;
            // Must come before the casts to MutableOptions below, which assume options was
            // replaced here.
            captureOptionsBuilder2.options = MutableOptions.from(optionsSnapshot);
            if (optionsReader instanceof PreviewOptions) {
                Rational rational = AspectRatios.ASPECT_RATIO_16_9;
                // Runs only for preview options on devices reporting this quirk. Rational reduces
                // to lowest terms, so 1920x1080 and 1280x720 give the same value and are handled
                // alike. A size whose reduced ratio differs from ASPECT_RATIO_16_9 gets
                // TONEMAP_MODE set to 2; a matching size gets nothing extra.
                if (DeviceQuirks.get(PreviewPixelHDRnetQuirk.class) != null) {
                    Rational rational2 = AspectRatios.ASPECT_RATIO_16_9;
                    Size size2 = size;
                    if (!rational2.equals(new Rational(size2.getWidth(), size2.getHeight()))) {
                        MutableOptions mutableOptions = MutableOptions.create();
                        Integer num = 2;
                        mutableOptions.insertOption(CaptureOptionKeys.keyFor(CaptureRequest.TONEMAP_MODE), num);
                        captureOptionsBuilder2.addOptions(new CaptureOptionKeys(OptionsSnapshot.from(mutableOptions)));
                    }
                }
            }
            int intValue = ((Integer) optionsReader.retrieveOption(CaptureOptionKeys.TEMPLATE_TYPE, Integer.valueOf(templateType))).intValue();
            captureOptionsBuilder2.templateType = intValue;
            // A reader without its own device callback gets a new CameraStateListener. A reader
            // without its own session callback likewise gets a no-op callback.
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) optionsReader.retrieveOption(CaptureOptionKeys.DEVICE_STATE_CALLBACK, new CameraStateListener());
            ArrayList arrayList3 = captureConfigBuilder.deviceStateCallbacks;
            if (!arrayList3.contains(stateCallback)) {
                arrayList3.add(stateCallback);
            }
            CameraCaptureSession.StateCallback stateCallback2 = (CameraCaptureSession.StateCallback) optionsReader.retrieveOption(CaptureOptionKeys.SESSION_STATE_CALLBACK, CameraCaptureSessionStateCallbacks.createNoOpCallback());
            ArrayList arrayList4 = captureConfigBuilder.sessionStateCallbacks;
            if (!arrayList4.contains(stateCallback2)) {
                arrayList4.add(stateCallback2);
            }
            CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) optionsReader.retrieveOption(CaptureOptionKeys.CAPTURE_CALLBACK, Camera2CaptureCallbacks.createNoOpCallback());
            // The reader's capture callback, or a no-op callback, is wrapped once. That same
            // wrapper object goes to both the repeating request callbacks and the session-level
            // list.
            CaptureCallbackWrapper captureCallbackWrapper = new CaptureCallbackWrapper(captureCallback);
            captureOptionsBuilder2.addCaptureCallback(captureCallbackWrapper);
            ArrayList arrayList5 = captureConfigBuilder.captureCallbacks;
            if (!arrayList5.contains(captureCallbackWrapper)) {
                arrayList5.add(captureCallbackWrapper);
            }
            // Zero counts as unset for both integer options, so it is never written. For example,
            // 3 is inserted, while 0 leaves whatever value the default snapshot carried.
            int intValue2 = ((Integer) optionsReader.retrieveOption(OptionsReader.EXTRA_INT_OPTION, 0)).intValue();
            if (intValue2 != 0) {
                ((MutableOptions) captureOptionsBuilder2.options).insertOption(OptionsReader.EXTRA_INT_OPTION, Integer.valueOf(intValue2));
            }
            int targetValue = optionsReader.targetIntOption();
            if (targetValue != 0) {
                ((MutableOptions) captureOptionsBuilder2.options).insertOption(OptionsReader.TARGET_INT_OPTION, Integer.valueOf(targetValue));
            }
            MutableOptions extraOptions = MutableOptions.create();
            // The string option may be null, and the long option falls back to -1 when absent;
            // both are added together as one batch.
            extraOptions.insertOption(CaptureOptionKeys.STRING_OPTION, (String) optionsReader.retrieveOption(CaptureOptionKeys.STRING_OPTION, (Object) null));
            extraOptions.insertOption(CaptureOptionKeys.LONG_OPTION, Long.valueOf(((Long) optionsReader.retrieveOption(CaptureOptionKeys.LONG_OPTION, -1L)).longValue()));
            captureConfigBuilder.optionsBuilder.addOptions(extraOptions);
            // The reader's own capture options are added last, after the defaults copied above.
            captureConfigBuilder.optionsBuilder.addOptions(CaptureOptionsReader.from(optionsReader).build());
            return captureConfigBuilder;
        }
        String optionsReader2 = optionsReader.toString();
        throw new IllegalStateException("Implementation is missing option unpacker for " + ((String) optionsReader.retrieveOption(TargetConfig.TARGET_NAME, optionsReader2)));
    }

    public final void addOption(AttributeMap attributeMap) {
        this.optionsBuilder.addOptions(attributeMap);
    }

    /**
     * Rejects a null dynamic range before anything is added. The surface is then recorded twice:
     * once as an output config in surfaces and once in the options builder's surface set.
     */
    public final void addSurface(ErrorCode deferrableSurface, DynamicRange dynamicRange, int mode) {
        OutputConfig.Builder builder = OutputConfig.builder(deferrableSurface);
        if (dynamicRange == null) {
            throw new NullPointerException("Null dynamicRange");
        }
        builder.dynamicRange = dynamicRange;
        builder.mode = mode;
        this.surfaces.add(builder.build());
        ((HashSet) this.optionsBuilder.surfaceSet).add(deferrableSurface);
    }

    /**
     * The lists are copied into new ArrayLists, so adding surfaces or callbacks after build does
     * not change the returned config.
     */
    public final SessionConfig build() {
        return new SessionConfig(new ArrayList(this.surfaces), new ArrayList(this.deviceStateCallbacks), new ArrayList(this.sessionStateCallbacks), new ArrayList(this.captureCallbacks), this.optionsBuilder.buildOptions(), this.inputConfiguration, this.sessionType, this.physicalCameraSettings);
    }
}

/*
 * Adds the zero-shutter-lag request key to the base capture-option step. After the superclass
 * fills the builder, it reads the integer option Lx.K from the config. When a quirk lookup
 * succeeds, it turns that value into a CONTROL_ENABLE_ZSL entry in a fresh option set and passes
 * that set on.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ImageCaptureZslOption extends qb {
    public static final ImageCaptureZslOption instance;

    static {
        new hu(2);
        instance = new ImageCaptureZslOption();
    }

    @Override
    public final void a(Lx config, Hb captureOptionsBuilder) {
        JH options;
        super.a(config, captureOptionsBuilder);
        if (config == null) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        options = JH.f();
        z7 zslOption = Lx.K;
        if (config.i(zslOption)) {
            int intValue = ((Integer) config.g(zslOption)).intValue();
            // The key is set only if rn.a.e finds ImageCapturePixelHDRPlusQuirk: 0 enables ZSL, 1
            // disables it, and any other value adds nothing.
            if (((ImageCapturePixelHDRPlusQuirk) rn.a.e(ImageCapturePixelHDRPlusQuirk.class)) != null) {
                if (intValue == 0) {
                    options.o(Mb.W(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
                } else if (intValue == 1) {
                    options.o(Mb.W(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
                }
            }
        }
        // The set is handed over even when empty, e.g. when the config lacks the option.
        captureOptionsBuilder.c(new Mb(JK.d(options)));
    }
}

/*
 * Chooses the interpolator implementation by API level: from 30 up it wraps an object built from
 * all three arguments, below 30 it keeps the interpolator and long and ignores the int.
 */
package app.core;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorHolder {
    public InterpolatorBase interpolator;

    public InterpolatorHolder(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.interpolator = new InterpolatorApi30(NativeInterpolators.createAnimation(i, interpolator, j));
        } else {
            this.interpolator = new InterpolatorPreApi30(interpolator, j);
        }
    }
}

/*
 * Holds shared aspect ratio constants, here 16:9 as a Rational.
 */
package app.core;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational ASPECT_RATIO_16_9 = new Rational(16, 9);
}

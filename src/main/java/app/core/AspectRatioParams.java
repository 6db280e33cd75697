/*
 * Mutable holder of two public float fields and a public Rational field.
 */
package app.core;

import android.util.Rational;

public final class AspectRatioParams {
    public float x;
    public float y;
    public Rational orientationAngle;
}

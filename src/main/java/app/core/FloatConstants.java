/*
 * Float weights of one, three and zero kept as shared constants.
 */
package app.core;

public abstract class FloatConstants {
    public static final float oneWeight = 1.0f;
    public static final float threeWeight = ((float) 3);
    public static final float zeroWeight = 0.0f;
}

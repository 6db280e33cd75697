/*
 * Holds shared static defaults: a spacing value from FloatConstants.threeWeight and a maximum line
 * count of 3.
 */
package app.core;

public abstract class Dimens {
    public static final float defaultSpacing = FloatConstants.threeWeight;
    public static final int defaultMaxLines = 3;
}

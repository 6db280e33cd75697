/*
 * Sentinel constants: a zero flag and a size packed from two NaN floats, computed once when the
 * class initializes.
 */
package app.core;

public abstract class UnsetValues {
    public static final int UnsetFlag = 0;
    public static final long UnsetSize;

    static {
        UnsetSize = WidgetUtils.packFloats(Float.NaN, Float.NaN);
    }
}

/*
 * Builds a lookup table sized by the count of entries from JsonUtils.allValues(5), where position
 * 4 maps to 1 and every other position stays 0.
 */
package app.core;

public abstract class ResultCodeMap {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[JsonUtils.allValues(5).length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        switchMap = iArr;
    }
}

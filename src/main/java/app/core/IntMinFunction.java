/*
 * Two-argument function object. It reads both arguments as Numbers, takes their int values and
 * returns the smaller one boxed. INSTANCE holds the one shared instance.
 */
package app.core;

import app.core.cv;

public final class IntMinFunction extends FunctionBase implements cv {
    public static final IntMinFunction INSTANCE = new IntMinFunction(2, RadioComposeKt.class, "min", "min(II)I", 1);

    @Override
    public final Object j(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }

    public IntMinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

package app.core;

/** animation-core's VectorConvertersKt under its R8 name: a is its Float converter (FloatToVector). */
public final class n90 {
    public static final RememberedValue a = new RememberedValue(FloatConverter.INSTANCE.getConvertToVector(),
            FloatConverter.INSTANCE.getConvertFromVector());

    private n90() {
    }
}

/*
 * Lets a Kotlin one-argument lambda serve as a DoubleUnaryOperator: the double is boxed, passed to
 * the lambda, and its Number result is unboxed. Both kinds behave alike. A lambda that is not a
 * Function1, or a result that is not a Number, throws ClassCastException.
 */
package app.core;
import kotlin.jvm.functions.Function1;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.internal.Lambda;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Lambda function;

    public DoubleFunctionAdapter(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double v1) {
        switch (this.kind) {
            case 0:
                return ((Number)((Function1)this.function).invoke(v1)).doubleValue();
            default:
                return ((Number)((Function1)this.function).invoke(v1)).doubleValue();
        }
    }
}

/*
 * Base lambda type on a Continuation2 that records its arity and picks its string form by whether
 * a completion continuation is set.
 */
package app.core;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

public abstract class LambdaRenderBase extends Continuation2 implements FunctionBase {
    public final int arity;

    public LambdaRenderBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With a completion set, the superclass form is used; otherwise the text comes from
        // Reflection.renderLambdaToString.
        if (this.completion != null) {
            return super.toString();
        }
        Reflection.class.getClass();
        String rendered = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}

/*
 * A Parameter that binds its first argument, converted by the sink, into that sink, and names
 * parameter 0 "anchor".
 */
package app.core;

public final class AnchorLayoutStyle extends Parameter {
    public static final AnchorLayoutStyle DEFAULT = new AnchorLayoutStyle(0, 1, 1);

    @Override
    public final void bind(Arguments arguments, Environment instance, Sink visitor,
                           Options options) {
        ValueHolder headAnchor = (ValueHolder) arguments.get(0);
        visitor.accept(visitor.convert(headAnchor));
    }

    @Override
    public final String describeObjectParameter(int factor) {
        // Any other index falls back to the name chosen by the superclass.
        if (ErrorBanner.matches(factor, 0)) {
            return "anchor";
        }
        return super.describeObjectParameter(factor);
    }

    public AnchorLayoutStyle(int first, int second, int third) {
        super(first, second, third);
    }
}

/*
 * Parameter singleton that binds its first argument, an Xu, by appending it to the collector's
 * item list. It names that argument "effect" in descriptions.
 */
package app.core;

import java.util.ArrayList;
import app.core.Xu;

public final class EffectElement extends Parameter {

    public final static EffectElement INSTANCE = new EffectElement(0, 1, 1);

    @Override
    public final void bind(ArgumentReader r, BindingContext ctx, ParamScope scope, Collector out) {
        // Argument 0 must be an Xu or the cast throws. Each bind adds one entry, duplicates
        // included.
        Xu item = (Xu) r.argument(0);
        ((ArrayList) out.items).add(item);
    }

    @Override
    public final String describeObjectParameter(int index) {
        // Only index 0 gets its own name; other indexes fall back to the parent's description.
        return ParamIndex.matches(index, 0) ? "effect" : super.describeObjectParameter(index);
    }

    public EffectElement(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

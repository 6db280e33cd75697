package app.core;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode property setter (SetMeasurePolicy, SetModifier, SetCompositeKeyHash ...) under the name A2. */
public class A2 extends ComposeSetter {
    public A2(Function2 real) {
        super(real);
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode property setter (ComposeUiNode.Companion.SetModifier, SetMeasurePolicy, ...): hands on to the
 * real setter, giving it the real composition-local map where a LocalsMap wrapper was passed.
 */
public class ComposeSetter implements Function2<Object, Object, Unit> {
    /** Modifier.toString's fold step: joins the elements' texts with ", ". */
    public static final cv V = (text, element) ->
            ((String) text).isEmpty() ? String.valueOf(element) : text + ", " + element;

    private final Function2 real;

    ComposeSetter(Function2 real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        real.invoke(node, LocalsMap.unwrap(value));
        return Unit.INSTANCE;
    }
}

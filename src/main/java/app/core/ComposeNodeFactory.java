package app.core;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor (the layout-node factory) under the name ComposeNodeFactory. */
public class ComposeNodeFactory implements Function0<Object> {
    /** Alignment.Start, the start edge (R8 merged the field here). */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /** LocalLifecycleOwner's default: there is no owner outside a composition that provides one. */
    public static final Function0<Object> missingOwner = () -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    };

    private final Function0<?> real;

    ComposeNodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}

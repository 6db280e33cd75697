package app.core;

import androidx.compose.runtime.State;

/** A Compose State (an animation's current value) under its renamed name; reads hand on to the State. */
public class AnimatedValue implements State {
    /** Color's packed value (the value class's unbox-impl), looked up once. */
    private static final java.lang.invoke.MethodHandle UNBOX_COLOR;

    static {
        try {
            UNBOX_COLOR = java.lang.invoke.MethodHandles.publicLookup().findVirtual(androidx.compose.ui.graphics.Color.class,
                    "unbox-impl", java.lang.invoke.MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final State state;

    public AnimatedValue(State state) {
        this.state = state;
    }

    /** An animated colour reads as the callers cast it: a ColorValue around the packed colour. */
    @Override
    public Object getValue() {
        Object value = state.getValue();
        if (!(value instanceof androidx.compose.ui.graphics.Color)) {
            return value;
        }
        try {
            return new ColorValue((long) UNBOX_COLOR.invoke(value));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

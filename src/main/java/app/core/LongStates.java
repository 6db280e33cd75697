package app.core;

/** androidx.compose.runtime.mutableLongStateOf under the name LongStates; hands on to LongStateFactory. */
public final class LongStates {
    private LongStates() {
    }

    public static ToggleState create(long value) {
        return LongStateFactory.mutableLongStateOf(value);
    }
}

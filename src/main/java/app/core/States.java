package app.core;

/** androidx.compose.runtime.mutableStateOf(value, policy) under the name States. */
public final class States {
    private States() {
    }

    public static ToggleState mutable(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }
}

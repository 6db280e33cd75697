/*
 * Gives four static entry points that each build a ToggleState from an initial value and an
 * equality policy through ToggleState.of, so a caller using any of these names gets the same kind
 * of state.
 */
package app.core;

/** androidx.compose.runtime.mutableStateOf(value, policy) under the name StateFactory and its other names. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ToggleState stateOf(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState mutableState(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState mutableValueOf(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }

    public static ToggleState fromValue(Object value, Object policy) {
        return ToggleState.of(value, policy);
    }
}

package app.core;

/** androidx.compose.runtime.mutableStateOf(value) (structural policy) under a renamed name. */
public final class SnapshotFactory {
    private SnapshotFactory() {
    }

    public static Object stateOf(Object value) {
        return StateFactory.mutableState(value, null);
    }
}

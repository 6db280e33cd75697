package app.core;

/** androidx.compose.runtime.SnapshotStateKt under its R8 name: e is mutableStateOf(value) (structural policy). */
public final class n00 {
    private n00() {
    }

    public static Object e(Object value) {
        return StateFactory.mutableState(value, null);
    }
}

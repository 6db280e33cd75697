package app.core;

/** R8-merged helper bag under the name CommonUtils: Intrinsics.areEqual and the active-call rail icon. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings("unchecked")
    public static <T> T activeCommsIcon() {
        return (T) androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}

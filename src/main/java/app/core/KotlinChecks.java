package app.core;

/** kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under another name. */
public final class KotlinChecks extends Intrinsics {
    private KotlinChecks() {
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}

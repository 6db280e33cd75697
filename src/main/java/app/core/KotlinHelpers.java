package app.core;

/** kotlin.jvm.internal.Intrinsics (with ResultKt.throwOnFailure) under the name KotlinHelpers. */
public final class KotlinHelpers extends Intrinsics {
    private KotlinHelpers() {
    }
}

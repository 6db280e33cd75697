package app.core;

/** kotlin.jvm.internal.Intrinsics under the name Equality (areEqual). */
public final class Equality extends Intrinsics {
    private Equality() {
    }
}

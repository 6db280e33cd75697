package app.core;

/** kotlin.jvm.internal.Intrinsics under another name (areEqual, checkNotNullParameter). */
public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }
}

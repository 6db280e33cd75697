package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's updateChangedFlags (RecomposeScopeImplKt) under a renamed name. */
public final class TypeSafeBarrierDescriptor {
    private TypeSafeBarrierDescriptor() {
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin coroutine intrinsics under a renamed owner: Continuation.intercepted(). */
public final class Jl {
    private Jl() {
    }

    /** continuation.intercepted(), seen under the renamed continuation type. */
    public static pk J(Object continuation) {
        Continuation<Object> intercepted = IntrinsicsKt.intercepted((Continuation<Object>) continuation);
        return intercepted instanceof pk p ? p : new Continuation2.Handle(intercepted);
    }
}

package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.intrinsics (IntrinsicsKt) under a renamed name. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** block.createCoroutineUnintercepted(receiver, completion): the coroutine, created but not started. */
    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}

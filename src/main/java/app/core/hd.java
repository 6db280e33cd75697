package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx.coroutines CancellableContinuationImpl under its renamed name, with its renamed members. */
public class hd extends CancellableContinuationImpl<Object> {
    public hd(int resumeMode, Object delegate) {
        super((Continuation<Object>) delegate, resumeMode);
    }

    /** initCancellability. */
    public final void r() {
        initCancellability();
    }

    /** invokeOnCancellation. */
    public final void v(Object handler) {
        invokeOnCancellation((Function1<? super Throwable, Unit>) handler);
    }

    /** getResult: the value, or COROUTINE_SUSPENDED. */
    public final Object q() {
        return getResult();
    }

    /** cancel with the given cause. */
    public final void A(Throwable cause) {
        cancel(cause);
    }
}

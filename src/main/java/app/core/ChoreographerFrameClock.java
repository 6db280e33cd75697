/*
 * Makes a coroutine wait for the next Android Choreographer frame. The single shared Choreographer
 * is obtained once, in the static initializer, through a launcher call on a dispatcher. e
 * registers a frame callback that wraps both the continuation and onFrame, then returns what the
 * continuation yields. The context lookups delegate to ErrorBanner helpers, and fold hands this
 * element to the operation.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.Choreographer;

public final class ChoreographerFrameClock implements VG {
    public static final ChoreographerFrameClock INSTANCE = new ChoreographerFrameClock();
    public static final Choreographer choreographer;

    static {
        CoroutineContextElement defaultMode = DefaultSettings.defaultMode;
        choreographer = (Choreographer) CoroutineLauncher.V(DispatcherWrapper.a.O, new Sl(2, null));
    }

    @Override
    public final Object e(ClickAction2 onFrame, Continuation2 frame) {
        // The continuation wraps the caller's frame through ErrorBanner.J. r is called on it
        // before the callback is posted.
        hd continuation = new hd(1, ErrorBanner.J(frame));
        continuation.r();
        A4 frameCallback = new A4(continuation, onFrame);
        // The callback is posted only after the continuation is prepared, so a frame that arrives
        // immediately still finds a continuation to complete.
        choreographer.postFrameCallback(frameCallback);
        // The handler attached here wraps the same frame callback that was posted, so the
        // continuation's cancellation path can refer to it.
        continuation.v(new D1(9, frameCallback));
        Object result = continuation.q();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final Vk j(Uk key) {
        return ErrorBanner.L(this, key);
    }

    @Override
    public final KeyedElement k(Uk key) {
        return ErrorBanner.C(this, key);
    }

    @Override
    public final Vk s(Vk context) {
        return ErrorBanner.S(this, context);
    }

    @Override
    public final Object w(Object initial, cv operation) {
        return operation.j(initial, this);
    }
}

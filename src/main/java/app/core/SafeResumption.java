/*
 * Extends EX with an int _decision field changed only through decisionUpdater's compare-and-set. A
 * resume through B or z therefore takes effect at most once. A later resume, once the state is
 * neither 0 nor 1, throws "Already resumed".
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeResumption extends EX {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SafeResumption.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public SafeResumption(pk sam, Vk suspendMarker) {
        super(sam, suspendMarker);
    }

    // State 0 moves to 2 and returns; state 1 resumes the intercepted continuation.
    @Override
    public final void B(Object obj) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            // The loop retries when another thread changes the state between the read and the
            // compare-and-set.
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                pk continuationIntercepted = Jl.J(this.M);
                // The result is passed through QF.I before Tz.D delivers it to the continuation
                // that Jl.J returns for M.
                Tz.D(QF.I(obj), continuationIntercepted);
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }

    @Override
    public final void z(Object obj) {
        // z shares B's one-time state logic.
        B(obj);
    }
}

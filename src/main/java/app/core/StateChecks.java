package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** CameraX GLUtils checks under their renamed names: initialized state and GL thread. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException unless the flag holds the expected value. */
    public static void checkState(AtomicBoolean flag, boolean expected) {
        if (flag.get() != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkFlag(AtomicBoolean flag, boolean expected) {
        checkState(flag, expected);
    }

    /** Throws IllegalStateException unless called on the given thread. */
    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}

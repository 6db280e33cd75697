package app.core;

import android.os.Trace;

/** androidx.tracing's TraceApi29Impl under a renamed name: android.os.Trace on API 29+. */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int count, String counterName) {
        Trace.setCounter(counterName, count);
    }
}

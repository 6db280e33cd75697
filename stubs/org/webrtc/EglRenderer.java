/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;

/** The library's render loop; only its three entry points that the app's merged task runner names. */
public class EglRenderer {
    private EglRenderer() {
    }

    /** Release finished: wakes the waiting thread. */
    public static void c(EglRenderer renderer, CountDownLatch latch) {
        latch.countDown();
    }

    /** Runs a task queued for the render thread. */
    public static void e(EglRenderer renderer, Runnable task) {
        task.run();
    }

    /** Stops the render thread's looper. */
    public static void h(EglRenderer renderer, Looper looper) {
        looper.quit();
    }
}

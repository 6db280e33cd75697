/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/** The shared EGL context the renderers are given; here a plain token (nothing is drawn). */
public interface EglBase {
    /** An EGL context handle. */
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() { };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }

    Context getEglBaseContext();

    void release();
}

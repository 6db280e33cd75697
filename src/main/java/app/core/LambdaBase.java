package app.core;

import android.util.Log;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * A merged lambda base under the name LambdaBase: kind 7 is the plain SDP observer (org.webrtc.SdpObserver) the
 * session observers extend; its callbacks do nothing but log a failure.
 */
public class LambdaBase implements SdpObserver {
    public final int kind;

    public LambdaBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
        Log.w("SdpObserver", "create failed: " + error);
    }

    @Override
    public void onSetFailure(String error) {
        Log.w("SdpObserver", "set failed: " + error);
    }
}

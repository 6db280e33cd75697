/*
 * Broadcasts state, result, error and close callbacks to several callbacks at once. NoOpObserver
 * entries are dropped once, in the constructor. The rest are called in list order, and an
 * exception from one stops delivery to those after it.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Forwards every callback to each listed callback that is not a NoOpObserver. */
public final class FanOutListener extends ResultCallback {
    public final ArrayList<ResultCallback> delegates = new ArrayList<>();
    public FanOutListener(List<? extends ResultCallback> list) {
        for (ResultCallback d : list) if (!(d instanceof NoOpObserver)) delegates.add(d);
    }
    @Override public void onState(int s) { for (ResultCallback d : delegates) d.onState(s); }
    @Override public void onResult(int r, CaptureMetadata t) { for (ResultCallback d : delegates) d.onResult(r,t); }
    @Override public void onError(int c, PlatformComponentFactory m) { for (ResultCallback d : delegates) d.onError(c,m); }
    @Override public void onClose(int s) { for (ResultCallback d : delegates) d.onClose(s); }
}

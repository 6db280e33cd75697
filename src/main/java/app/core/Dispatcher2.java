package app.core;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/** onRelease of the call screen's video view (kind 0): detaches the renderer from its track, clears its tag and releases it. */
public final class Dispatcher2 implements ClickAction2 {
    public final int kind;

    public Dispatcher2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object param) {
        SurfaceViewRenderer view = (SurfaceViewRenderer) param;
        // The sink is detached before release, so the track stops feeding a renderer being freed.
        try {
            Object tag = view.getTag();
            if (tag instanceof VideoTrack) {
                ((VideoTrack) tag).removeSink(view);
            }
            view.clearImage();
        } catch (Exception e) {
        }
        view.setTag(null);
        try {
            view.release();
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}

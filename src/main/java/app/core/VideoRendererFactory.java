/*
 * Creates a WebRTC SurfaceViewRenderer for a given Android context and attaches the stored video
 * track to it. The renderer is set up from the stored EGL context, scaling type, mirror flag and
 * overlay flag. The track is added as a sink and is also set as the view's tag.
 */
package app.core;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

public final class VideoRendererFactory implements ClickAction2 {
    public final EglBase.Context eglContext;
    public final boolean mirror;
    public final boolean overlay;
    public final RendererCommon.ScalingType scalingType;
    public final VideoTrack videoTrack;

    public VideoRendererFactory(EglBase.Context context, RendererCommon.ScalingType scalingType, boolean z, boolean z2, VideoTrack videoTrack) {
        this.eglContext = context;
        this.scalingType = scalingType;
        this.mirror = z;
        this.overlay = z2;
        this.videoTrack = videoTrack;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "ctx");
        SurfaceViewRenderer surfaceViewRenderer = new SurfaceViewRenderer(context);
        surfaceViewRenderer.init(this.eglContext, null);
        surfaceViewRenderer.setEnableHardwareScaler(true);
        surfaceViewRenderer.setScalingType(this.scalingType);
        surfaceViewRenderer.setMirror(this.mirror);
        // Media-overlay z-order is set only when requested; otherwise the renderer keeps its
        // default ordering.
        if (this.overlay) {
            surfaceViewRenderer.setZOrderMediaOverlay(true);
        }
        VideoTrack videoTrack = this.videoTrack;
        // Any exception while attaching the track is swallowed, so the renderer is still returned,
        // possibly with neither the sink nor the tag in place.
        try {
            videoTrack.addSink(surfaceViewRenderer);
            surfaceViewRenderer.setTag(videoTrack);
        } catch (Exception unused) {
        }
        return surfaceViewRenderer;
    }
}

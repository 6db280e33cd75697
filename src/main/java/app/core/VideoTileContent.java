/*
 * Composable lambda that recomposes the call HUD with the arguments captured at construction,
 * passing the captured changed value on as that call's flags.
 */
package app.core;
import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public final class VideoTileContent implements Function2 {
    public final ActiveCommsCall renderer;
    public final String label;
    public final List participants;
    public final boolean isLocal;
    public final boolean isScreenShare;
    public final VideoTrack videoTrack;
    public final Map stats;
    public final EglBase.Context eglContext;
    /**
     * Flags recorded when the lambda was built, reused on every invocation.
     */
    public final int changed;

    public VideoTileContent(ActiveCommsCall callInfo, String str, List list, boolean z, boolean z2, VideoTrack videoTrack, Map map, EglBase.Context context, int i) {
        this.renderer = callInfo;
        this.label = str;
        this.participants = list;
        this.isLocal = z;
        this.isScreenShare = z2;
        this.videoTrack = videoTrack;
        this.stats = map;
        this.eglContext = context;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second argument is only unboxed. The flags passed on are the captured changed value
        // with bit 1 set, run through updateChangedFlags; for example, 4 becomes 5 before that
        // call.
        CallScreenKt.CallHud(this.renderer, this.label, this.participants, this.isLocal, this.isScreenShare, this.videoTrack, this.stats, this.eglContext, (ComposerImpl) obj, AudioProfileParser.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

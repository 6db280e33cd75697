/*
 * Captures the arguments of one of two composable calls so they can be replayed later through the
 * two-argument Callback2.invoke. Kind 0 passes the stored call, contact, palette, flag and two
 * suppliers to ButtonComposable.incomingCallActions; kind 1 passes a string, a VideoTrack, a flag
 * and three suppliers to ComposeScreens.renderVideoTrack. Each invoke hands over the UiComposer it
 * receives with the stored flags after setting their low bit, and returns UnitResult.INSTANCE.
 */
package app.core;
import com.nordeza.app.comms.IncomingCommsCall;

import org.webrtc.VideoTrack;

public final class DeferredCall implements Callback2 {
    /**
     * 0 or 1, fixed by the constructor; invoke uses it to choose both the target function and how
     * primary, secondary and extra are cast.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * An OpCommsPalette for kind 0 but a third ContentSupplier for kind 1, so its cast differs by
     * branch.
     */
    public final Object extra;
    public final ContentSupplier listener;
    public final ContentSupplier callback;
    public final boolean flag;
    /**
     * Change flags captured when the call was deferred; they are reused on every invoke.
     */
    public final int flags;

    public DeferredCall(IncomingCommsCall incomingCall, SavedContact savedContact, OpCommsPalette opCommsPalette, boolean z, ContentSupplier contentSupplier, ContentSupplier contentSupplier2, int i) {
        this.kind = 0;
        this.primary = incomingCall;
        this.secondary = savedContact;
        this.extra = opCommsPalette;
        this.flag = z;
        this.listener = contentSupplier;
        this.callback = contentSupplier2;
        this.flags = i;
    }

    public DeferredCall(String str, VideoTrack videoTrack, ContentSupplier contentSupplier, boolean z, ContentSupplier contentSupplier2, ContentSupplier contentSupplier3, int i) {
        this.kind = 1;
        this.primary = str;
        this.secondary = videoTrack;
        this.listener = contentSupplier;
        this.flag = z;
        this.callback = contentSupplier2;
        this.extra = contentSupplier3;
        this.flags = i;
    }

    @Override // app.core.Callback2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed and then ignored; the stored flags with bit
                // 1 set go through Border.updateChangedFlags instead, e.g. 6 becomes 7 before that
                // call.
                int changed = Border.updateChangedFlags(this.flags | 1);
                ButtonComposable.incomingCallActions((IncomingCommsCall) this.primary, (SavedContact) this.secondary, (OpCommsPalette) this.extra, this.flag, this.listener, this.callback, composer, changed);
                return UnitResult.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int changed2 = Border.updateChangedFlags(this.flags | 1);
                ComposeScreens.renderVideoTrack((String) this.primary, (VideoTrack) this.secondary, this.listener, this.flag, this.callback, (ContentSupplier) this.extra, composer2, changed2);
                return UnitResult.INSTANCE;
        }
    }
}

/*
 * Runs one of several deferred actions, chosen by kind, on two captured objects whose types depend
 * on that kind. invoke() and getContent() both run the same dispatch in b(). Each branch casts
 * first and second to the types its kind expects, so pairing a kind with the wrong objects fails
 * with ClassCastException. Kinds 0, 1, 2, 4 and 5 forward a captured value to a captured callback.
 * Kind 3 answers an incoming call shown by IncomingCallActivity, and any other kind passes on a
 * widget background config. Every branch returns z80.a.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.comms.CommsMessage;
import com.nordeza.app.widget.WidgetBgConfig;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.comms.ActiveCommsCall;

import android.content.Context;
import android.content.Intent;

import com.nordeza.app.MainActivity;
import com.nordeza.app.service.RadioForegroundService;
import com.nordeza.app.ui.IncomingCallActivity;

import app.core.UH;
import app.core.UN;
import app.core.Uz;
import app.core.Xu;
import app.core.Xw;
import app.core.Yu;
import app.core.cv;
import app.core.hP;
import app.core.z80;

public final class ActionRunnable4 implements Xu, ContentSupplier {
    /**
     * Selects the branch in b(); the two-argument constructor fixes it at 5.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind-5 action: state is stored as first and callback as second, so b() reads g()
     * from state and hands the result to callback.k.
     */
    public ActionRunnable4(Yu callback, UN state) {
        this.kind = 5;
        this.second = callback;
        this.first = state;
    }

    @Override
    public Object invoke() {
        return b();
    }

    @Override
    public Object getContent() {
        return b();
    }

    /**
     * Reads first and second once into locals so each branch casts them to its own types.
     */
    public final Object b() {
        z80 a = z80.a;
        final Object obj = this.first;
        final Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                FriendEntry2 friend = (FriendEntry2) obj;
                // A null friend in first is skipped, so the callback in second is not called.
                if (friend != null) {
                    ((Yu) obj2).k(friend);
                }
                return a;
            // Kind 1 passes the CommsMessage in first to setValue on the UH in second.
            case 1:
                ((UH) obj2).setValue((CommsMessage) obj);
                return a;
            case 2:
                // Kind 2 passes peer.callsign and then peer.username, in that order, to j on
                // first.
                PeerInfo peer = (PeerInfo) obj2;
                String callsign = peer.callsign;
                String frequency = peer.username;
                ((cv) obj).j(callsign, frequency);
                return a;
            case 3:
                int activityFlags = IncomingCallActivity.DEFAULT_FLAGS;
                IncomingCallActivity activity = (IncomingCallActivity) obj;
                // Read once, the lock state decides two things: whether video is requested when
                // answering, and whether this screen stays open afterwards.
                boolean isDeviceLocked = activity.isDeviceLocked();
                NordeZaEngine nordeZaEngine = activity.radioEngine;
                // radioEngine must be set before this runs; otherwise an uninitialized-property
                // exception is thrown.
                if (nordeZaEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                IncomingCommsCall incomingCall = (IncomingCommsCall) obj2;
                // Video is requested only when the incoming call is video and the device is
                // locked. For example, an unlocked video call is answered with false.
                ActiveCommsCall call = nordeZaEngine.answerCall(incomingCall.isVideo() && isDeviceLocked);
                // A null result means no call was answered, so the screen just closes.
                if (call == null) {
                    activity.dismiss();
                    return a;
                }
                int serviceFlags = RadioForegroundService.DEFAULT_FLAGS;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Reports the answered call's id with the application context before any
                // navigation.
                ChannelValidator.onCallAnswered(applicationContext, call.getCallId());
                // On a locked device the call stays on this screen.
                if (isDeviceLocked) {
                    return a;
                }
                // On an unlocked device the main screen opens on the call's thread. Both video
                // extras are set from whether the answered call is video, and this screen then
                // closes.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(872415232);
                intent.putExtra("extra_open_comms_thread", call.getThreadKey());
                boolean video = call.isVideo();
                intent.putExtra("extra_comms_auto_video", video);
                intent.putExtra("extra_open_fullscreen_video", video);
                activity.startActivity(intent);
                activity.dismiss();
                return a;
            // Kind 4 calls a(0) on first and then b() on second, in that order.
            case 4:
                ((hP) (Xw) obj).a(0);
                ((Xu) obj2).b();
                return a;
            case 5:
                Float value = ((UN) obj).g();
                ((Yu) obj2).k(value);
                return a;
            default:
                // Any kind outside 0 to 5 lands here. second must be a non-empty WidgetBgConfig
                // array; only its first element is passed to j on first, together with
                // Boolean.TRUE.
                WidgetBgConfig config = ((WidgetBgConfig[]) obj2)[0];
                ((cv) obj).j(config, Boolean.TRUE);
                return a;
        }
    }
}

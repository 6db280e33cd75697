package app.core;

import com.nordeza.app.ui.IncomingCallActivity;

import kotlin.jvm.functions.Function2;

/**
 * Call and conversation button lambdas. With a conversation entry (ids 0-5: voice call, video call, share file,
 * photo, start memo, stop and send memo) the callback gets the friend's callsign and username. With the incoming
 * call activity: 0 = decline, 1 = mute, 2 = speaker, 3 = flip camera, 4 = end call.
 */
public final class CallActionLambda implements ContentSupplier, Xu {
    public final Object callback;
    public final FriendEntry2 entry;
    public final IncomingCallActivity activity;
    public final int id;

    public CallActionLambda(Object callback, FriendEntry2 entry, int id) {
        this.callback = callback;
        this.entry = entry;
        this.activity = null;
        this.id = id;
    }

    public CallActionLambda(IncomingCallActivity activity, int id) {
        this.callback = null;
        this.entry = null;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke() {
        if (activity == null) {
            ((Function2) callback).invoke(entry.callsign, entry.username);
            return kotlin.Unit.INSTANCE;
        }
        NordeZaEngine engine = activity.radioEngine;
        if (engine == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
            throw null;
        }
        switch (id) {
            case 1:
                engine.toggleTransmitMute();
                break;
            case 2:
                engine.toggleSpeakerphone();
                break;
            case 3:
                engine.flipCamera();
                break;
            default:
                // 0 declines the ringing call, 4 ends the active one; both close the screen.
                engine.sendDecline();
                activity.dismiss();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}

package app.core;

import com.nordeza.app.nearby.NearbyUser;

/**
 * Sends a friend request through onSendFriendRequest(name, targetPeerId): kind 2 is the friends sheet's add field
 * (a typed callsign), kind 3 the radar's add button (a nearby user, by callsign). No peer id is known for either.
 */
public final class FriendRequestSender implements ClickAction2 {
    public final int kind;
    public final Callback2 onSendFriendRequest;

    public FriendRequestSender(int kind, Callback2 onSendFriendRequest) {
        this.kind = kind;
        this.onSendFriendRequest = onSendFriendRequest;
    }

    @Override
    public Object invoke(Object target) {
        String name = target instanceof NearbyUser ? ((NearbyUser) target).getCallsign() : (String) target;
        onSendFriendRequest.invoke(name, null);
        return kotlin.Unit.INSTANCE;
    }
}

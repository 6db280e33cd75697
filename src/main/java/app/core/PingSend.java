package app.core;

/**
 * The ping dialog's choice: onPingFriend(name, newPrivateRoom) for the friend being pinged, then the dialog closes
 * (the ping target is cleared).
 */
public final class PingSend implements ClickAction2 {
    public final Callback2 onPingFriend;
    public final String name;
    public final MutableValue pingTarget;

    public PingSend(Callback2 onPingFriend, String name, MutableValue pingTarget) {
        this.onPingFriend = onPingFriend;
        this.name = name;
        this.pingTarget = pingTarget;
    }

    @Override
    public Object invoke(Object newPrivateRoom) {
        onPingFriend.invoke(name, newPrivateRoom);
        pingTarget.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

package app.core;

/**
 * The main screen's effect keyed on the open-friends request number (from a notification or widget): a request
 * (above 0) opens the friends sheet.
 */
public final class OpenFriendsEffect implements Callback2 {
    public final int request;
    public final MutableValue friendsOpen;

    public OpenFriendsEffect(int request, MutableValue friendsOpen, Object continuation) {
        this.request = request;
        this.friendsOpen = friendsOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request > 0) {
            friendsOpen.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

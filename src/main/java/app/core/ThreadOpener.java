package app.core;

/** The friends sheet's message button (id 0): closes the sheet and opens the comms panel on that friend's thread. */
public final class ThreadOpener implements ClickAction2 {
    public final MutableValue friendsOpen;
    public final MutableValue commsThread;
    public final MutableValue commsOpen;
    public final int id;

    public ThreadOpener(MutableValue friendsOpen, MutableValue commsThread, MutableValue commsOpen, int id) {
        this.friendsOpen = friendsOpen;
        this.commsThread = commsThread;
        this.commsOpen = commsOpen;
        this.id = id;
    }

    @Override
    public Object invoke(Object threadKey) {
        friendsOpen.setValue(Boolean.FALSE);
        commsThread.setValue(threadKey);
        commsOpen.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

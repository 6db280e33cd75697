package app.core;

import com.nordeza.app.comms.ActiveCommsCall;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.ThreadList: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class ThreadListLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final ActiveCommsCall activeCall;
    public final ContentSupplier onClose;
    public final ContentSupplier onOpenFriendsHub;
    public final ClickAction2 onSelectThread;
    public final ClickAction2 onDeleteConversation;
    public final int changed;

    public ThreadListLambda(List list, ActiveCommsCall activeCall, ContentSupplier onClose,
            ContentSupplier onOpenFriendsHub, ClickAction2 onSelectThread, ClickAction2 onDeleteConversation,
            int changed) {
        this.list = list;
        this.activeCall = activeCall;
        this.onClose = onClose;
        this.onOpenFriendsHub = onOpenFriendsHub;
        this.onSelectThread = onSelectThread;
        this.onDeleteConversation = onDeleteConversation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CommsScreens.ThreadList(list, activeCall, onClose, onOpenFriendsHub, onSelectThread, onDeleteConversation,
                (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

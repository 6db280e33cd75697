package app.core;

import kotlin.Unit;

/** "Friends" link of the comms panel (id 2): closes the panel and opens the friends hub. */
public final class FriendsHubLambda implements ContentSupplier {
    public final ContentSupplier onDismiss;
    public final ContentSupplier onOpenFriendsHub;
    public final int id;

    public FriendsHubLambda(ContentSupplier onDismiss, ContentSupplier onOpenFriendsHub, int id) {
        this.onDismiss = onDismiss;
        this.onOpenFriendsHub = onOpenFriendsHub;
        this.id = id;
    }

    @Override
    public Object getContent() {
        onDismiss.invoke();
        onOpenFriendsHub.invoke();
        return Unit.INSTANCE;
    }
}

package app.core;

import com.nordeza.app.webrtc.FriendRequest;

/** The friend-request banner's buttons: hands the request's callsign to the accept (id 0) or decline (id 1) handler. */
public final class FriendRequestAction implements ContentSupplier {
    public final ClickAction2 handler;
    public final FriendRequest request;
    public final int id;

    public FriendRequestAction(ClickAction2 handler, FriendRequest request, int id) {
        this.handler = handler;
        this.request = request;
        this.id = id;
    }

    @Override
    public Object getContent() {
        handler.invoke(request.getFromCallsign());
        return kotlin.Unit.INSTANCE;
    }
}

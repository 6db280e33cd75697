package app.core;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

/**
 * Click handler of the own video tile (kind 1): opens the first remote peer of participantMap, keyed by
 * peer id, through openPeer; nothing happens while no remote video is present.
 */
public final class ParticipantClickAction implements ContentSupplier {
    public final ClickAction2 openPeer;
    public final Map participantMap;
    public final int kind;

    public ParticipantClickAction(ClickAction2 openPeer, Map participantMap, int kind) {
        this.openPeer = openPeer;
        this.participantMap = participantMap;
        this.kind = kind;
    }

    @Override
    public Object getContent() {
        Iterator keys = participantMap.keySet().iterator();
        if (keys.hasNext()) {
            openPeer.invoke(keys.next());
        }
        return Unit.INSTANCE;
    }
}

package app.core;

import com.nordeza.app.nearby.NearbyUser;

/** The radar's ping button (id 5): closes the radar and opens the ping dialog for that nearby user's callsign. */
public final class RadarPeerAction implements ClickAction2 {
    public final MutableValue radarOpen;
    public final MutableValue pingTarget;
    public final int id;

    public RadarPeerAction(MutableValue radarOpen, MutableValue pingTarget, int id) {
        this.radarOpen = radarOpen;
        this.pingTarget = pingTarget;
        this.id = id;
    }

    @Override
    public Object invoke(Object target) {
        radarOpen.setValue(Boolean.FALSE);
        pingTarget.setValue(target instanceof NearbyUser ? ((NearbyUser) target).getCallsign() : (String) target);
        return kotlin.Unit.INSTANCE;
    }
}

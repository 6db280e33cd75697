package app.core;

/**
 * The main screen's effect keyed on the open-radar request number: a request (above 0) opens the nearby radar.
 */
public final class OpenRadarEffect implements Callback2 {
    public final int request;
    public final MutableValue radarOpen;

    public OpenRadarEffect(int request, MutableValue radarOpen, Object continuation) {
        this.request = request;
        this.radarOpen = radarOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request > 0) {
            radarOpen.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

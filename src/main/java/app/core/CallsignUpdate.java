package app.core;

/** The profile sheet's callsign save (id 2): hands the new callsign to onUpdateCallsign. */
public final class CallsignUpdate implements ClickAction2 {
    public final int id;
    public final ClickAction2 onUpdateCallsign;

    public CallsignUpdate(int id, ClickAction2 onUpdateCallsign) {
        this.id = id;
        this.onUpdateCallsign = onUpdateCallsign;
    }

    @Override
    public Object invoke(Object callsign) {
        onUpdateCallsign.invoke(callsign);
        return kotlin.Unit.INSTANCE;
    }
}

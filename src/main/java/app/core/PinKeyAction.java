package app.core;

import kotlin.Unit;

/**
 * One key of the PIN pad (id 6): a digit is added while the PIN has fewer than 8, DEL removes the last digit, CLR
 * clears it; any key clears the error.
 */
public final class PinKeyAction implements ContentSupplier {
    public final String key;
    public final Object errorState;
    public final Object pinState;
    public final int id;

    public PinKeyAction(String key, Object errorState, Object pinState, int id) {
        this.key = key;
        this.errorState = errorState;
        this.pinState = pinState;
        this.id = id;
    }

    @Override
    public Object getContent() {
        String pin = (String) StateAction.get(pinState);
        if (key.equals("DEL")) {
            pin = pin.isEmpty() ? pin : pin.substring(0, pin.length() - 1);
        } else if (key.equals("CLR")) {
            pin = "";
        } else if (pin.length() < 8) {
            pin = pin + key;
        }
        StateAction.set(pinState, pin);
        StateAction.set(errorState, "");
        return Unit.INSTANCE;
    }
}

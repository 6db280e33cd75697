package app.core;

import com.nordeza.app.MainActivity;
import com.nordeza.app.comms.CommsMessage;

/** The main screen's onSendCommsText: (friend callsign, friend username, text, message replied to or null) sends a comms text. */
public final class CommsTextSender implements ComposeBoolCallback {
    public final MainActivity activity;

    public CommsTextSender(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object callsign, Object username, Object text, Object replyTo) {
        activity.radioEngine.sendCommsText((String) callsign, (String) username, (String) text, (CommsMessage) replyTo);
        return kotlin.Unit.INSTANCE;
    }
}

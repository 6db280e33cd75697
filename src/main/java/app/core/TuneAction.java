package app.core;

/**
 * The home rail's channel tap (id 10): clears the keyboard focus, then tunes the tapped channel name through
 * onTuneChannel(channel, passcode) with no passcode (a protected channel asks for it through the passcode prompt).
 */
public final class TuneAction implements ClickAction2 {
    public final int id;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final Callback2 onTuneChannel;

    public TuneAction(int id, androidx.compose.ui.focus.FocusManager focusManager, Callback2 onTuneChannel) {
        this.id = id;
        this.focusManager = focusManager;
        this.onTuneChannel = onTuneChannel;
    }

    @Override
    public Object invoke(Object channel) {
        focusManager.clearFocus(false);
        onTuneChannel.invoke((String) channel, "");
        return kotlin.Unit.INSTANCE;
    }
}

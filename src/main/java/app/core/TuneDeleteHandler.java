package app.core;

import android.app.Activity;
import android.widget.Toast;

import com.nordeza.app.MainActivity;
import com.nordeza.app.RadioApplication;

import kotlin.Unit;

/**
 * Confirm button of the widget tune window (id 12): tunes the radio to the typed channel with the typed passcode,
 * behind the console's gate for custom channels, redraws the widgets and closes the window; a blank channel only shows
 * a hint.
 */
public final class TuneDeleteHandler implements ContentSupplier {
    public final Activity activity;
    public final Object channelState;
    public final Object passcodeState;
    public final int id;

    public TuneDeleteHandler(Activity activity, Object channelState, Object passcodeState, int id) {
        this.activity = activity;
        this.channelState = channelState;
        this.passcodeState = passcodeState;
        this.id = id;
    }

    @Override
    public Object getContent() {
        String channel = ((String) StateAction.get(channelState)).trim();
        if (channel.isEmpty()) {
            Toast.makeText(activity, "Enter a channel", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (!ChannelValidator.isPresetChannel(channel) || MainActivity.checkRadioReady(activity, "Custom Encrypted Channels")) {
            NordeZaEngine engine = ((RadioApplication) activity.getApplication()).getRadioEngine();
            engine.joinChannel(channel, ((String) StateAction.get(passcodeState)).trim());
            ChannelValidator.startRadioService(activity, channel);
            RadioWidgetUtils.updateAllWidgets(activity);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

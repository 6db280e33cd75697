package app.core;

import android.content.Context;
import com.nordeza.app.MainActivity;
import com.nordeza.app.widget.WidgetBgConfig;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A conversation's two-value callbacks bound to the open thread, chosen by id: 1 = send (text, reply target) to
 * the friend's callsign and username; 2 = toggle a reaction (message id, emoji) in the thread; 3 = the main screen's
 * onPingFriend (friend's name, new private room) on the activity's radio; 5 = the settings' widget background
 * (config, final): shown at once, and when final saved for every widget, which are redrawn.
 */
public final class ContentCallback implements BiAction {
    public final int id;
    public final Object callback;
    public final Object target;

    public ContentCallback(int id, Object callback, Object target) {
        this.id = id;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (id == 1) {
            FriendEntry2 entry = (FriendEntry2) target;
            ((Function4) callback).invoke(entry.callsign, entry.username, first, second);
        } else if (id == 3) {
            MainActivity activity = (MainActivity) callback;
            activity.radioEngine.pingFriend((String) first, (Boolean) second);
            if ((Boolean) second) {
                ChannelValidator.startRadioService(activity, ((RadioUiState) activity.radioEngine.radioStateFlow.getValue()).channel);
            }
        } else if (id == 5) {
            WidgetBgConfig config = (WidgetBgConfig) first;
            StateAction.set(target, config);
            if ((Boolean) second) {
                WidgetAppearance.saveGlobalConfig((Context) callback, config);
                RadioWidgetUtils.updateAllWidgets((Context) callback);
            }
        } else {
            ((Function3) callback).invoke(((CommsThread) target).threadKey, first, second);
        }
        return kotlin.Unit.INSTANCE;
    }
}

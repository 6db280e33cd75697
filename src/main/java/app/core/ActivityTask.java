package app.core;

import android.content.Intent;
import android.widget.Toast;

import com.nordeza.app.MainActivity;
import com.nordeza.app.widget.WidgetBgConfig;
import com.nordeza.app.widget.WidgetConfigActivity;

import kotlin.Unit;

/**
 * Deferred activity tasks (run once a permission is granted), chosen by id: 0 and 3 tune to a channel with its
 * passcode (3 also clears the passcode prompt), 1 and 2 start a voice or video call with a friend, 4 opens the
 * camera to send a photo to a friend, 11 saves the widget appearance and closes the widget settings, 12 closes the
 * widget settings without saving.
 */
public final class ActivityTask implements ContentSupplier {
    public final Object activity;
    public final Object first;
    public final Object second;
    public final int id;

    public ActivityTask(Object activity, Object first, Object second, int id) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (id == 11) {
            saveWidgetAppearance();
            return Unit.INSTANCE;
        }
        if (id == 12) {
            ((WidgetConfigActivity) activity).finish();
            return Unit.INSTANCE;
        }
        MainActivity mainActivity = (MainActivity) activity;
        NordeZaEngine engine = mainActivity.radioEngine;
        if (engine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
            throw null;
        }
        switch (id) {
            case 0:
            case 3: {
                String channel = (String) first;
                engine.joinChannel(channel, (String) second);
                if (id == 3) {
                    engine.resetPendingState();
                }
                ChannelValidator.startRadioService(mainActivity, ((RadioUiState) engine.radioStateFlow.getValue()).channel);
                break;
            }
            case 4:
                mainActivity.activeOverlay.setValue(new VaultItemSong((String) first, (String) second));
                break;
            default: {
                SavedContact friend = engine.findFriend((String) first, (String) second);
                if (friend == null) {
                    Toast.makeText(mainActivity, "Friend not found", Toast.LENGTH_SHORT).show();
                } else {
                    engine.startCommsCall(friend, id == 2);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Id 11: the picture config goes to every widget (apply-all, or no widget id) or to the one widget. */
    private void saveWidgetAppearance() {
        WidgetConfigActivity host = (WidgetConfigActivity) activity;
        WidgetBgConfig config = (WidgetBgConfig) StateAction.get(second);
        boolean applyAll = (Boolean) StateAction.get(first);
        if (applyAll || host.appWidgetId == 0) {
            WidgetAppearance.saveGlobalConfig(host, config);
        } else {
            com.nordeza.app.widget.WidgetAppearancePrefs.INSTANCE.setWidgetConfig(host, host.appWidgetId, config);
            // The widgets read through WidgetAppearance, whose caches still hold this id's old (or no) override.
            WidgetAppearance.widgetConfigs.remove(host.appWidgetId);
            WidgetAppearance.overrideIds.remove(host.appWidgetId);
        }
        // Redraws the widgets with the saved appearance; the host does not redraw after its configure activity.
        RadioWidgetUtils.updateAllWidgets(host);
        host.setResult(-1, new Intent().putExtra("appWidgetId", host.appWidgetId));
        host.finish();
    }
}

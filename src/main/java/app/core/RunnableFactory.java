package app.core;

import android.Manifest;
import android.os.Build;

import com.nordeza.app.MainActivity;

/**
 * The main screen's no-argument handlers that read the collected radio state, chosen by id: 1 accepts the pending
 * ping invite, 2 takes a photo for the channel's vault, 3 turns the nearby radar on or off.
 */
public final class RunnableFactory implements ContentSupplier {
    public final MainActivity activity;
    public final CollectedState radioHolder;
    public final int id;

    public RunnableFactory(MainActivity activity, CollectedState radioHolder, int id) {
        this.activity = activity;
        this.radioHolder = radioHolder;
        this.id = id;
    }

    @Override
    public Object getContent() {
        RadioUiState state = MainScreen.radioState(radioHolder);
        NordeZaEngine engine = activity.radioEngine;
        switch (id) {
            case 1:
                // Joining (or the passcode prompt) is MainActivityAction 6's work.
                new MainActivityAction(activity, 6).getContent();
                break;
            case 2:
                if (MainActivity.checkRadioReady(activity, "Channel File Vault")) {
                    String channel = state.channel;
                    activity.withCameraPermission(() -> {
                        activity.activeOverlay.setValue(new VaultItemAlbum(channel));
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            default:
                if (state.isRadarActive) {
                    engine.stopDiscovery();
                } else if (engine.bleRadar.hasBlePermissions()) {
                    engine.startBleRadar();
                } else {
                    // The grant comes back to ActivityResultHandler 7, which starts the radar.
                    activity.skipResumeCheck = true;
                    activity.locationPermissionLauncher.launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE}
                            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

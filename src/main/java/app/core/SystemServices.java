/*
 * Supplies one platform service, picked by kind, from the monitor's context. Kinds 0 to 3 return
 * the keyguard, vibrator, audio and notification services. Kind 4 builds a new NotificationHelper2
 * on each call. Any other kind returns the power service. For kinds 0, 1, 2 and the default, a
 * service of an unexpected type yields null.
 */
package app.core;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class SystemServices implements ValueSupplier {
    public final int kind;
    public final NotificationHelper monitor;

    public SystemServices(NotificationHelper bluetoothMonitor, int kind) {
        this.kind = kind;
        this.monitor = bluetoothMonitor;
    }

    @Override
    public final Object getContent() {
        switch (this.kind) {
            case 0:
                Object systemService = this.monitor.context.getSystemService("keyguard");
                return systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
            case 1:
                Vibrator vibrator = null;
                // From API 31 the default vibrator comes from VibratorManager, and earlier
                // versions use the legacy vibrator service. Both paths give null when the service
                // is absent.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object systemService2 = this.monitor.context.getSystemService("vibrator_manager");
                    VibratorManager manager = systemService2 instanceof VibratorManager ? (VibratorManager) systemService2 : null;
                    if (manager != null) {
                        vibrator = manager.getDefaultVibrator();
                    }
                } else {
                    Object systemService3 = this.monitor.context.getSystemService("vibrator");
                    if (systemService3 instanceof Vibrator) {
                        vibrator = (Vibrator) systemService3;
                    }
                }
                return vibrator;
            case 2:
                Object systemService4 = this.monitor.context.getSystemService("audio");
                return systemService4 instanceof AudioManager ? (AudioManager) systemService4 : null;
            case 3:
                // Looked up by class, so no type check is needed.
                return (NotificationManager) this.monitor.context.getSystemService(NotificationManager.class);
            case 4:
                Context context = this.monitor.context;
                return new NotificationHelper2(context);
            default:
                // Every kind outside 0 to 4 ends up here.
                Object systemService5 = this.monitor.context.getSystemService("power");
                return systemService5 instanceof PowerManager ? (PowerManager) systemService5 : null;
        }
    }
}

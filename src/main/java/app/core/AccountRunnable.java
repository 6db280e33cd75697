package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import com.nordeza.app.MainActivity;

/**
 * MainScreen's DisposableEffect keyed on the call/video "active" flag: keeps the screen on while a call, video or
 * transmission is active (FLAG_KEEP_SCREEN_ON, 128) and clears the flag when the flag turns off or the effect leaves.
 */
public final class AccountRunnable implements ClickAction2 {
    public final boolean active;
    public final MainActivity activity;

    public AccountRunnable(boolean active, MainActivity activity) {
        this.active = active;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope) {
        if (active) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
        return (DisposableEffectResult) () -> activity.getWindow().clearFlags(128);
    }
}

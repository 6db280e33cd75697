package app.core;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;

/**
 * androidx.activity.OnBackPressedDispatcher under its renamed name, with the fields ComponentActivity's
 * back wiring reads: dispatcher is the platform dispatcher, callback is hasEnabledCallbacks, and
 * register(callback) hands the platform dispatcher on to the real one.
 */
public final class BackDispatcher {
    public final OnBackPressedDispatcher target;
    public OnBackInvokedDispatcher dispatcher;
    public boolean callback;

    public BackDispatcher(OnBackPressedDispatcher target) {
        this.target = target;
        this.callback = target.hasEnabledCallbacks();
    }

    public void register(boolean shouldBeRegistered) {
        if (dispatcher != null) {
            target.setOnBackInvokedDispatcher(dispatcher);
        }
    }
}

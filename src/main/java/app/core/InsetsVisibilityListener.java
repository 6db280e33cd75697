/*
 * Keeps a caller-supplied AtomicBoolean in sync with the platform's controllable-insets callbacks.
 * The flag is shared by reference, so any thread holding it can read the latest state.
 */
package app.core;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/** Records whether the IME insets are currently controllable. */
public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsVisibilityListener(final AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(final WindowInsetsController windowInsetsController, final int typeMask) {
        // Only the IME bit of the mask is tested. A mask that carries other types but no IME bit
        // sets the flag to false.
        final boolean visible = (typeMask & WindowInsets.Type.ime()) != 0;
        imeVisible.set(visible);
    }
}

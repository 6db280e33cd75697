package app.core;

import com.nordeza.app.MainActivity;

/**
 * A Runnable MainActivity posts for later; kind 28 enters picture-in-picture once the activity has
 * resumed after an unlock (extra_enter_pip_on_unlock).
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 28) {
            ((MainActivity) target).enterPipMode();
        }
    }
}

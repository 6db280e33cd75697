package app.core;

import android.view.View;

/** Call site for requesting insets. */
public abstract class InsetsRequester {
    /**
     * Asks the framework to dispatch window insets to this view again.
     */
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}

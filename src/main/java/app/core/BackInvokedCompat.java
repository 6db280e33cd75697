package app.core;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** ComponentActivity.Api33Impl under its renamed name: the activity's platform back dispatcher. */
public final class BackInvokedCompat {
    private BackInvokedCompat() {
    }

    public static OnBackInvokedDispatcher dispatcherOf(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}

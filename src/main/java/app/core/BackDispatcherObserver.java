/*
 * Watches a lifecycle, and on ON_CREATE looks up the back-invoked dispatcher of the owning
 * activity, stores it on the target BackDispatcher and registers that dispatcher's own callback.
 */
package app.core;
import androidx.lifecycle.LifecycleOwner;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements LifecycleObserver {
    public final BackDispatcher target;
    public final ComposeActivity owner;

    public BackDispatcherObserver(BackDispatcher backDispatcher, ComposeActivity composeActivity) {
        this.target = backDispatcher;
        this.owner = composeActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Every other lifecycle event is ignored, so the lookup and registration run only on
        // ON_CREATE.
        if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher dispatcherOf = BackInvokedCompat.dispatcherOf(this.owner);
            BackDispatcher backDispatcher = this.target;
            backDispatcher.dispatcher = dispatcherOf;
            backDispatcher.register(backDispatcher.callback);
        }
    }
}

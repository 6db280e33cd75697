/*
 * Delivers androidx lifecycle events to observers as the app's LifecycleEvent. The androidx
 * callback converts each event by name and calls an overload that implementers override, and that
 * overload does nothing by default.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleEventObserver under its renamed name, with the event as LifecycleEvent. */
public interface LifecycleObserver extends LifecycleEventObserver {
    default void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
    }

    @Override
    default void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The conversion by name holds only while both enums keep identical constant names.
        onStateChanged(owner, LifecycleEvent.valueOf(event.name()));
    }
}

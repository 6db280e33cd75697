/*
 * Passes the app's LifecycleEvent values to a LifecycleRegistry by turning each into the androidx
 * event of the same name.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** androidx.lifecycle.LifecycleRegistry under its renamed name; handleEvent is handleLifecycleEvent. */
public class LifecycleEventSink extends LifecycleRegistry {
    public LifecycleEventSink(LifecycleOwner owner) {
        super(owner);
    }

    public void handleEvent(LifecycleEvent event) {
        // The lookup by name works because both enums declare the same constants.
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}

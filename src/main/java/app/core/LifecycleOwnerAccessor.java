package app.core;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner as the renamed composition local's value; lifecycle() is getLifecycle(). */
public interface LifecycleOwnerAccessor extends LifecycleOwner {
    default LifecycleRef lifecycle() {
        return LifecycleRef.of(getLifecycle());
    }
}

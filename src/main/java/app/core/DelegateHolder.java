/*
 * Immutable LifecycleHook that simply carries one LifecycleDelegate.
 */
package app.core;

public final class DelegateHolder implements LifecycleHook {
    public final LifecycleDelegate delegate;

    public DelegateHolder(LifecycleDelegate delegate) {
        this.delegate = delegate;
    }
}

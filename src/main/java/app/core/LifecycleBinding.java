/*
 * Ties a use-case adapter to a lifecycle owner. Lifecycle events attach, detach or remove the
 * adapter's use cases, and a manual stopped flag can hold them detached regardless of lifecycle
 * state. The lock guards the flag and the use-case changes. Pause and resume only toggle the
 * camera's resumed state, without the lock.
 */
package app.core;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LifecycleBinding implements LifecycleObserver, CameraHandle {
    public final LifecycleOwner owner;
    public final UseCaseAdapter registry;
    public final Object lock = new Object();
    public boolean stopped = false;

    public LifecycleBinding(LifecycleOwner lifecycleOwner, UseCaseAdapter adapter) {
        this.owner = lifecycleOwner;
        this.registry = adapter;
        // The adapter is brought into line with the current state before the observer is
        // registered: STARTED or later attaches, and earlier states detach.
        if (lifecycleOwner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
            adapter.attachUseCases();
        } else {
            adapter.detachUseCases();
        }
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final ControlHandle getViewModelStore() {
        return this.registry.controlHandle;
    }

    @Override
    public final InfoHandle getDefaultViewModelCreationExtras() {
        return this.registry.infoHandle;
    }

    public final List snapshotFragments() {
        List listUnmodifiableList;
        synchronized (this.lock) {
            // The lock is held only while wrapping; the result is a read-only view of what
            // getUseCases returned.
            listUnmodifiableList = Collections.unmodifiableList(this.registry.getUseCases());
        }
        return listUnmodifiableList;
    }

    public final void startIfNeeded() {
        synchronized (this.lock) {
            if (this.stopped) {
                // The flag is cleared before onStart, because onStart does nothing while stopped
                // is true. Attachment happens only if the owner is at least STARTED.
                this.stopped = false;
                if (this.owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }

    public final void stopOnce() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop runs before the flag is set, because it detaches only while stopped is
                // false. Repeated calls do nothing.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            UseCaseAdapter adapter = this.registry;
            ArrayList useCases = (ArrayList) adapter.getUseCases();
            adapter.removeUseCases(useCases);
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        this.registry.camera.setResumed(false);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        this.registry.camera.setResumed(true);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.attachUseCases();
            }
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.registry.detachUseCases();
            }
        }
    }
}

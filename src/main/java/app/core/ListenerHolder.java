/*
 * Bridges a callback-based future into a CallbackToFutureAdapter future so that the adapter's
 * future completes when the callback fires. kind and owner are stored alongside the completer.
 */
package app.core;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A FutureCallback that completes a completer: success sets null, failure sets the exception. */
public final class ListenerHolder implements FutureCallback<Object>, Signal {
    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;
    public final Object owner;

    public ListenerHolder(int kind, CallbackToFutureAdapter.Completer completer, Object owner) {
        this.kind = kind;
        this.completer = completer;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is discarded, so the adapted future signals only completion and carries no
        // value.
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}

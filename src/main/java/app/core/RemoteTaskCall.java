/*
 * Remote API call whose outcome is reported through a TaskCompletionSource. doExecute runs the
 * call against a connection: a normal run passes Boolean.FALSE to the source's c method, while
 * failures reach its b method either directly or as a StatusException built from the status.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteTaskCall extends ResultHandler {
    public final TaskCompletionSource taskSource;

    public RemoteTaskCall(TaskCompletionSource taskCompletionSource) {
        super(4);
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean canHandle(ApiConnection connection) {
        // Returns false when no listener is registered under the null key.
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection connection) {
        if (connection.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void notifyListener(ListenerHolder holder, boolean flag) {
    }

    @Override
    public final void onFailure(RuntimeException runtimeException) {
        this.taskSource.b(runtimeException);
    }

    @Override
    public final void onResult(Status status) {
        this.taskSource.b(new StatusException(status));
    }

    public final void runUnchecked(ApiConnection connection) {
        // The listener registered under the null key is removed before the task source is given
        // its value.
        if (connection.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        this.taskSource.c(Boolean.FALSE);
    }

    @Override
    public final void doExecute(ApiConnection connection) throws DeadObjectException {
        try {
            // Lets the checked remote exceptions below be caught.
            if (false) {
                throw (DeadObjectException) null;
            }
            runUnchecked(connection);
        } catch (DeadObjectException e) {
            onResult(ResultHandler.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            onResult(ResultHandler.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            this.taskSource.b(e);
        }
    }
}

/*
 * Base type for handlers tagged with an int type, with abstract hooks to check, run, report
 * results to and fail against an ApiConnection.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultHandler {
    public final int type;

    public ResultHandler(int type) {
        this.type = type;
    }

    public abstract boolean canHandle(ApiConnection apiConnection);

    public abstract void doExecute(ApiConnection apiConnection) throws DeadObjectException;

    public abstract Feature[] getRequiredFeatures(ApiConnection apiConnection);

    public abstract void notifyListener(ListenerHolder listenerHolder, boolean flag);

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void onResult(Status status);

    /**
     * The message joins the exception's simple class name and its localized message, e.g. a
     * DeadObjectException without a message gives "DeadObjectException: null", under status code
     * 19.
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }
}

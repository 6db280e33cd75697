package app.core;

import com.nordeza.app.MainActivity;

import kotlin.coroutines.Continuation;

/**
 * The profile's onEnableCloudSync, suspend (account password): registers or logs in the active account on the
 * account server and syncs its vault (SyncAccountCoroutine); the result is the message to show, or null.
 */
public final class EnableCloudSyncAction implements BiAction {
    public final MainActivity activity;

    public EnableCloudSyncAction(MainActivity activity, pk completion) {
        this.activity = activity;
    }

    @Override
    public Object render(Object password, Object completion) {
        return NavigationAction.onIo(new SyncAccountCoroutine((String) password, activity.appServices, null, new ApiClient(activity)),
                new NavigationAction.Message(activity, (Continuation<Object>) completion));
    }
}

package app.core;

import kotlin.ResultKt;
import android.app.ActivityManager;
import com.nordeza.app.MainActivity;

/**
 * MainScreen's account-header effect, LaunchedEffect(title, subtitle, imageUrl): labels the app's recents entry
 * with the signed-in account ("CALLSIGN (@handle)"), or the plain app label when signed out, and hands the account
 * (callsign and username) to the engine on sign-up, sign-in, a switch of account and a restart.
 */
public final class TrackRunnable extends R30 implements cv, BiAction {
    public final MainActivity activity;
    public final AccountSnapshot account;

    public TrackRunnable(MainActivity activity, pk completion, AccountSnapshot account) {
        super(2, completion);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((TrackRunnable) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new TrackRunnable(activity, completion, account);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        String label = account == null ? null : account.getTitle() + " (" + account.getSubtitle() + ")";
        activity.setTaskDescription(new ActivityManager.TaskDescription(label));
        if (account != null && activity.radioEngine != null) activity.radioEngine.registerPushTopics(account.callsign, account.handle);
        return kotlin.Unit.INSTANCE;
    }
}

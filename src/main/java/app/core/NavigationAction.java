package app.core;

import android.widget.Toast;

import com.nordeza.app.MainActivity;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The account screens' suspend (first, second) handlers, chosen by id: 0 resets the password from a recovery key
 * file (key file, new password), 1 signs in (username, password) to a saved account, or through the account server
 * to one this device does not hold, 2 changes the active account's password (current, new). The result is the
 * message to show, or null when it worked; a vault that comes with it is applied to the engine.
 */
public final class NavigationAction implements ComposableLambda2 {
    public final MainActivity activity;
    public final int id;

    public NavigationAction(MainActivity activity, pk completion, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object invoke(Object first, Object second, Object completion) {
        AccountManager accounts = activity.appServices;
        String a = (String) first;
        String b = (String) second;
        Continuation<Object> done = new Message(activity, (Continuation<Object>) completion);
        switch (id) {
            case 0:
                return onIo(new AccountRecoveryWork(b, accounts, a, null), done);
            case 1: {
                Account2 account = null;
                synchronized (accounts.lock) {
                    for (Object o : (Iterable) accounts.accounts) {
                        if (((Account2) o).username.trim().toLowerCase(Locale.ROOT).equals(a.trim().toLowerCase(Locale.ROOT))) {
                            account = (Account2) o;
                        }
                    }
                }
                if (account == null) return onIo((scope, c) -> AccountManager.signInFromServer(accounts, a, b), done);
                return message(activity, AccountManager.signIn(accounts, account, b));
            }
            default:
                return onIo(new ChangePasswordCoroutine(a, b, accounts, new ApiClient(activity), null), done);
        }
    }

    /** Runs an account coroutine body on the IO dispatcher; done turns its RecoveryResult into the message. */
    static Object onIo(Function2 body, Continuation<Object> done) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), body, done);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : message(((Message) done).activity, result);
    }

    /** ErrorResult gives its message; a success applies the vault it brings, toasts its message and gives null. */
    static Object message(MainActivity activity, Object result) {
        if (result instanceof ErrorResult) {
            return ((ErrorResult) result).message;
        }
        if (result instanceof SuccessResult && ((SuccessResult) result).payload instanceof org.json.JSONObject && activity.radioEngine != null) {
            activity.radioEngine.applyVaultSnapshot(((SuccessResult) result).payload.toString());
        }
        if (result instanceof SuccessResult && ((SuccessResult) result).message != null && !((SuccessResult) result).message.isBlank()) {
            Toast.makeText(activity, ((SuccessResult) result).message, Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * The caller's continuation, resumed with the message instead of the RecoveryResult; a ContinuationImpl, so the
     * resumption runs on the caller's dispatcher (the message may show a toast), not on the IO thread.
     */
    static final class Message extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        final MainActivity activity;

        Message(MainActivity activity, Continuation<Object> caller) {
            super(caller);
            this.activity = activity;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return message(activity, result);
        }
    }
}

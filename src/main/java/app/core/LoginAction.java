package app.core;

import com.nordeza.app.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The login screen's create-account handler, suspend (username, password, screen name): registers the account
 * locally and on the account server (SignInHandler); the result is the message to show, or null when it worked.
 */
public final class LoginAction implements ComposeBoolCallback {
    public final MainActivity activity;

    public LoginAction(MainActivity activity, pk completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object username, Object password, Object screenName, Object completion) {
        Continuation<Object> done = new NavigationAction.Message(activity, (Continuation<Object>) completion);
        Object result = new SignInHandler(activity).signIn((String) username, (String) password, (String) screenName, done);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : NavigationAction.message(activity, result);
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * App-lock switches, chosen by id. 0: switching on opens the PIN setup (clears the PIN text and shows the setup),
 * switching off disables the app lock. 1: the fingerprint / device-lock switch, stored and handed on with the
 * auto-lock timeout.
 */
public final class AppLockHandler implements Callback1 {
    public final Object callback;
    public final Object firstState;
    public final Object secondState;
    public final int id;

    public AppLockHandler(Object callback, Object firstState, Object secondState, int id) {
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.id = id;
    }

    @Override
    public Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        if (id == 0) {
            if (on) {
                StateAction.set(secondState, "");
                StateAction.set(firstState, true);
            } else {
                ((Function0) callback).invoke();
            }
        } else {
            StateAction.set(firstState, on);
            ((Function2) callback).invoke(on, StateAction.get(secondState));
        }
        return Unit.INSTANCE;
    }
}

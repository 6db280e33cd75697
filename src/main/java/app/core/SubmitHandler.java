package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The login screen's submit buttons. Recovery (keyFile non-null): checks that the new password and its
 * confirmation match and runs onSubmit(keyFile, newPassword), clearing the recovery once it worked. Sign-in form:
 * runs onCreate(username, password, screenName) while creating is on, else onSignIn(username, password). The
 * busy flag is held while the action runs; a String it returns is shown as the message.
 */
public final class SubmitHandler implements ContentSupplier {
    public final String keyFile;
    public final CoroutineScopeHolder session;
    public final StateHolder busy;
    public final StateHolder message;
    public final StateHolder first;
    public final StateHolder second;
    public final StateHolder third;
    public final StateHolder mode;
    public final Function3 twoValueAction;
    public final Function4 threeValueAction;
    public final ContentSupplier onClearRecovery;

    /** Recovery: first is the new password, second its confirmation, mode the recovering flag. */
    public SubmitHandler(String keyFile, CoroutineScopeHolder session, StateHolder newPassword, StateHolder message,
            StateHolder confirmPassword, StateHolder busy, ComposableLambda2 onSubmit, ContentSupplier onClearRecovery,
            StateHolder isRecovering) {
        this.keyFile = keyFile;
        this.session = session;
        this.first = newPassword;
        this.message = message;
        this.second = confirmPassword;
        this.busy = busy;
        this.twoValueAction = onSubmit;
        this.onClearRecovery = onClearRecovery;
        this.mode = isRecovering;
        this.third = null;
        this.threeValueAction = null;
    }

    /** Sign in / create account: first is the username, second the password, third the screen name. */
    public SubmitHandler(CoroutineScopeHolder session, StateHolder busy, StateHolder message,
            ComposeBoolCallback onCreate, ComposableLambda2 onSignIn, StateHolder creating, StateHolder username,
            StateHolder password, StateHolder screenName) {
        this.keyFile = null;
        this.session = session;
        this.busy = busy;
        this.message = message;
        this.threeValueAction = onCreate;
        this.twoValueAction = onSignIn;
        this.mode = creating;
        this.first = username;
        this.second = password;
        this.third = screenName;
        this.onClearRecovery = null;
    }

    @Override
    public Object getContent() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        String a = text(first);
        String b = text(second);
        message.setValue(null);
        Done done = new Done();
        Object result;
        try {
            if (onClearRecovery != null) {
                if (keyFile == null) {
                    return kotlin.Unit.INSTANCE;
                }
                if (!a.equals(b)) {
                    message.setValue("Passwords do not match");
                    return kotlin.Unit.INSTANCE;
                }
                busy.setValue(Boolean.TRUE);
                result = twoValueAction.invoke(keyFile, a, done);
            } else {
                busy.setValue(Boolean.TRUE);
                result = Boolean.TRUE.equals(mode.getValue()) ? threeValueAction.invoke(a, b, text(third), done)
                        : twoValueAction.invoke(a, b, done);
            }
        } catch (RuntimeException e) {
            done.resumeWith(ResultKt.createFailure(e));
            return kotlin.Unit.INSTANCE;
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            done.resumeWith(result);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static String text(StateHolder state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString().trim();
    }

    /** Receives the action's outcome on the session's context: clears busy and shows a returned message. */
    final class Done implements Continuation<Object> {
        @Override
        public CoroutineContext getContext() {
            return session.getCoroutineContext();
        }

        @Override
        public void resumeWith(Object result) {
            busy.setValue(Boolean.FALSE);
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                message.setValue(e.getMessage() != null ? e.getMessage() : "Something went wrong. Try again.");
                return;
            }
            if (result instanceof String && !((String) result).isBlank()) {
                message.setValue(result);
            } else if (onClearRecovery != null) {
                // The recovery worked: the key file is let go (a refused one keeps it for another try).
                onClearRecovery.invoke();
            }
        }
    }
}

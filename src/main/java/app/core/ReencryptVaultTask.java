package app.core;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The change-password form's submit, suspend: hands (current, new password) to onChangePassword (the account's
 * password change, which re-keys a synced vault; its result is the error message, or null when it worked), then
 * clears busy. On success the three fields are emptied and a green "Password updated" shows; on failure the error
 * shows in red and the fields stay.
 */
public final class ReencryptVaultTask extends R30 implements cv {
    public final ComposableLambda2 onChangePassword;
    public final MutableState currentPassword;
    public final MutableState newPassword;
    public final MutableState succeeded;
    public final MutableState message;
    public final MutableState confirmPassword;
    public final MutableState busy;
    private int label;

    public ReencryptVaultTask(ComposableLambda2 onChangePassword, MutableState currentPassword, MutableState newPassword,
            MutableState succeeded, MutableState message, MutableState confirmPassword, MutableState busy, pk completion) {
        super(2, completion);
        this.onChangePassword = onChangePassword;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.succeeded = succeeded;
        this.message = message;
        this.confirmPassword = confirmPassword;
        this.busy = busy;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((ReencryptVaultTask) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new ReencryptVaultTask(onChangePassword, currentPassword, newPassword, succeeded, message, confirmPassword, busy, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = onChangePassword.invoke(currentPassword.getValue(), newPassword.getValue(), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        busy.setValue(Boolean.FALSE);
        if (result == null) {
            currentPassword.setValue("");
            newPassword.setValue("");
            confirmPassword.setValue("");
            succeeded.setValue(Boolean.TRUE);
            message.setValue("Password updated");
        } else {
            succeeded.setValue(Boolean.FALSE);
            message.setValue(result.toString());
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs licence activation as a resumable suspend step. l copies the handler, with the entered key,
 * into a fresh instance; j starts that copy with o. o calls activate on the call repository and,
 * if that suspends, picks up again at label 1 with the result. A paid state starts the signalling
 * job and, when the flag is set, clears the blocked reason; the state is returned either way.
 */
package app.core;

import kotlin.ResultKt;
import android.os.Build;
import com.nordeza.app.MainActivity;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The main screen's onActivateLicenseKey (suspend (key) -> EntitlementState): activates the entered licence key on
 * the licence server for the signed-in account and this device; the resulting state (lastError on failure) is the
 * result. TuneCoroutine is the same action in the blocked-feature dialog, which it also closes on success.
 */
public class SyncAccountHandler extends R30 implements cv, BiAction, Callback2 {
    public final MainActivity activity;
    public final AccountSnapshot account;
    private final boolean closeBlockedDialog;
    /**
     * Per-run state, set only on the copy made by l, so each activation keeps its own key and
     * resume point.
     */
    private String key;
    private int label;

    public SyncAccountHandler(MainActivity activity, pk completion, AccountSnapshot account) {
        this(activity, completion, account, false);
    }

    SyncAccountHandler(MainActivity activity, pk completion, AccountSnapshot account, boolean closeBlockedDialog) {
        super(2, completion);
        this.activity = activity;
        this.account = account;
        this.closeBlockedDialog = closeBlockedDialog;
    }

    @Override
    public Object j(Object key, Object completion) {
        return ((SyncAccountHandler) l(key, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        SyncAccountHandler started = new SyncAccountHandler(activity, completion, account, closeBlockedDialog);
        started.key = (String) value;
        return started;
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension enters case 1 and
                // does not activate a second time.
                label = 1;
                NordeZaEngine engine = activity.radioEngine;
                // With no account, the id sent is empty.
                result = engine.callRepository.activate(key, account != null ? account.id : "", Build.MODEL, this);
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
        EntitlementState state = (EntitlementState) result;
        // An unpaid state, such as one carrying an error, leaves the job and the dialog untouched.
        if (state.isPaid) {
            activity.radioEngine.startSignalingJob();
            if (closeBlockedDialog) {
                activity.blockedReason.setValue(null);
            }
        }
        return state;
    }
}

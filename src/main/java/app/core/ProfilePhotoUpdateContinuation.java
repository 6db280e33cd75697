/*
 * A coroutine body that runs one suspending updateProfilePhoto call for a stored activity and
 * image Uri. j makes a fresh instance through l and starts it. o then steps on label; if the
 * update suspends, o returns the suspension marker so that a later resume re-enters o in the
 * finishing state.
 */
package app.core;

import kotlin.ResultKt;
import android.net.Uri;
import com.nordeza.app.MainActivity;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The picked profile photo (activity result 8): runs updateProfilePhoto (ProfilePhotoUpdateContinuation.kt) for it. */
public final class ProfilePhotoUpdateContinuation extends R30 implements cv {
    public final MainActivity activity;
    public final Uri uri;
    /**
     * 0 until the update has started and 1 afterwards. Any other value makes o throw
     * IllegalStateException.
     */
    private int label;

    public ProfilePhotoUpdateContinuation(MainActivity activity, Uri uri, pk completion) {
        super(2, completion);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((ProfilePhotoUpdateContinuation) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new ProfilePhotoUpdateContinuation(activity, uri, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 and does
                // not start the update a second time.
                label = 1;
                if (ProfilePhotoUpdateContinuationKt.updateProfilePhoto(activity, uri, this) == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.core;

import kotlin.ResultKt;
import com.nordeza.app.MainActivity;

/**
 * MainScreen's PIP effect, LaunchedEffect(track, track count, call, video, always-on voice, overlay): rebuilds the
 * picture-in-picture params (auto-enter, mute/flip/end actions, aspect ratio) whenever what they show changes.
 */
public final class ContentRunnable extends R30 implements cv, BiAction {
    public final MainActivity activity;
    public final CollectedState videoTrackHolder;
    public final CollectedState videoTracksHolder;
    public final CollectedState radioHolder;

    public ContentRunnable(MainActivity activity, CollectedState videoTrackHolder, CollectedState videoTracksHolder,
            CollectedState radioHolder, pk completion) {
        super(2, completion);
        this.activity = activity;
        this.videoTrackHolder = videoTrackHolder;
        this.videoTracksHolder = videoTracksHolder;
        this.radioHolder = radioHolder;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((ContentRunnable) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new ContentRunnable(activity, videoTrackHolder, videoTracksHolder, radioHolder, completion);
    }

    @Override
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        if (activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            try {
                activity.setPictureInPictureParams(activity.buildPipParams(activity.canEnterPip()));
            } catch (Exception e) {
                // Params the system refuses leave the previous ones in place.
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

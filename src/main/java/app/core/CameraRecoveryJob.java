package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * After a camera error on a start that resumed from a screen lock: handles it like a lock pause (remembers the
 * channel and camera, stops the video call), waits 650 ms and, if the pause still holds and the device is unlocked,
 * restarts the video call once without further retries.
 */
public final class CameraRecoveryJob extends R30 implements cv {
    public final NordeZaEngine engine;
    public final boolean preferFront;
    private int label;

    public CameraRecoveryJob(NordeZaEngine engine, boolean preferFront, pk completion) {
        super(2, completion);
        this.engine = engine;
        this.preferFront = preferFront;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((CameraRecoveryJob) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new CameraRecoveryJob(engine, preferFront, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                String room = !engine.getLockPausedChannel().isEmpty() ? engine.getLockPausedChannel()
                        : ((RadioUiState) engine.radioStateFlow.getValue()).channel;
                engine.setCameraPausedForScreenLock(true);
                engine.setLockPausedChannel(room);
                engine.setResumeFrontCameraAfterLock(preferFront);
                engine.stopVideoCallInternal(false);
                label = 1;
                if (DelayKt.delay(650L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (engine.getCameraPausedForScreenLock() && engine.isDeviceInteractiveAndUnlocked()) {
            engine.startVideoCallInternal(preferFront, true, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine block that stops the given media players when an active call state was captured; it
 * finishes without suspending and returns Unit.
 */
package app.core;
import kotlin.ResultKt;
import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import android.media.MediaPlayer;

public final class ReleaseMediaPlayersJob extends LambdaRenderBase implements Function2 {
    public final int[] $ids;
    public final MutableState $isPlaying$delegate;
    public final MediaPlayer[] $players;
    public final ActiveCommsCall $state;

    public ReleaseMediaPlayersJob(ActiveCommsCall classVar, int[] iArr, MediaPlayer[] mediaPlayerArr, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state = classVar;
        this.$ids = iArr;
        this.$players = mediaPlayerArr;
        this.$isPlaying$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs its body directly; the
        // body does not use the receiver scope.
        ReleaseMediaPlayersJob job = (ReleaseMediaPlayersJob) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseMediaPlayersJob(this.$state, this.$ids, this.$players, this.$isPlaying$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work. A null captured state skips
        // stopPlayback entirely, leaving the ids, the players and the playing flag untouched.
        ResultKt.throwOnFailure(obj);
        if (this.$state != null) {
            CommsScreens.stopPlayback(this.$ids, this.$players, (MutableValue) this.$isPlaying$delegate);
        }
        return Unit.INSTANCE;
    }
}

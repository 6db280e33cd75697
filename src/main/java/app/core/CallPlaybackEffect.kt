package app.core

import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The comms screen's effect keyed on whether a call is active: a starting call stops any voice-memo playback. */
class CallPlaybackEffect(
    @JvmField val call: Any?,
    @JvmField val playbackToken: IntArray,
    @JvmField val players: Array<MediaPlayer?>,
    @JvmField val playingState: MutableValue,
    continuation: Any?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        if (call != null) {
            CommsScreens.stopPlayback(playbackToken, players, playingState)
        }
    }
}

/** Starts [block] as the body of a LaunchedEffect: the coroutine machinery calls invoke(scope, continuation). */
@JvmSynthetic
internal fun runEffect(scope: Any?, continuation: Any?, block: suspend CoroutineScope.() -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/**
 * The body of ConnectingLambda, a connected call's timer: the milliseconds since [startedAtMs] go into [elapsed] once a
 * second (never negative, so a start slightly ahead of this device's clock shows 0:00).
 */
fun tickElapsed(startedAtMs: Long, elapsed: Any?, scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
    while (true) {
        setNumber(elapsed, maxOf(System.currentTimeMillis() - startedAtMs, 0L), true)
        delay(1_000)
    }
}

/** Writes a number into a remembered Int/Long state, whichever state name it was handed under. */
@JvmSynthetic
internal fun setNumber(state: Any?, value: Long, asLong: Boolean) {
    when (state) {
        is MutableIntState -> state.intValue = value.toInt()
        is MutableLongState -> state.longValue = value
        else -> StateAction.set(state, if (asLong) value else value.toInt())
    }
}

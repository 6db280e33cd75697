package app.core

import kotlinx.coroutines.delay

/** The voice-memo bar's timer effect: while recording, the recorded seconds count up once a second. */
class RecordTimerEffect(
    @JvmField val recording: Boolean,
    @JvmField val seconds: IntValue,
    continuation: Any?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        if (!recording) return@runEffect
        while (true) {
            delay(1_000)
            setNumber(seconds, seconds.intValue + 1L, false)
        }
    }
}

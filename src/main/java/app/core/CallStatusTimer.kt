package app.core

import com.nordeza.app.comms.ActiveCommsCall
import kotlinx.coroutines.delay

/**
 * The LaunchedEffect block of CallScreenKt.CallStatus: while the call is connected, the milliseconds since
 * [ActiveCommsCall.startedAtMs] go into [clock] once a second (never negative).
 */
class CallStatusTimer(
    private val callRecord: ActiveCommsCall,
    private val clock: Clock,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        if (!callRecord.isConnected) return@runEffect
        while (true) {
            clock.update(maxOf(System.currentTimeMillis() - callRecord.startedAtMs, 0L))
            delay(1_000)
        }
    }
}

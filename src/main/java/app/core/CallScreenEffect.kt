package app.core

import kotlinx.coroutines.delay

/**
 * The call screen's effect keyed on (hasVideo, cameraResuming, ended): when no video is left (and the camera is not
 * just resuming after unlock), or the call has ended, the screen closes after a short pause.
 */
class CallScreenEffect(
    @JvmField val hasVideo: Boolean,
    @JvmField val cameraResuming: Boolean,
    @JvmField val ended: Boolean,
    @JvmField val onDismiss: Function0<*>,
    continuation: Any?,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        if (ended || (!hasVideo && !cameraResuming)) {
            delay(450)
            onDismiss.invoke()
        }
    }
}

/*
 * Starts screen capture for one session as a suspend block that can be launched in a coroutine
 * scope, building a capturer, texture helper, video source and track from the engine's factory.
 * The token is compared with the engine's session counter before and after each slow step, so a
 * superseded session discards its work. On success the objects are handed to the engine, published
 * to the capture and radio-state flows and attached. On failure, objects held only locally are
 * disposed, and if the session is still current, media is released with notification.
 */
package app.core

import android.content.Intent
import android.util.Log
import com.nordeza.app.webrtc.ScreenShareCapturerCallback as ProjectionCallback
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class ScreenShareStarter(
    private val engine: NordeZaEngine,
    private val token: Long,
    private val releaseExisting: Boolean,
    private val projectionIntent: Intent
) : suspend (CoroutineScope) -> Unit {
    /** The launched-block form: the same four values and the completion (unused). */
    constructor(engine: NordeZaEngine, token: Long, releaseExisting: Boolean, projectionIntent: Intent, completion: Continuation<*>?) :
        this(engine, token, releaseExisting, projectionIntent)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        var capturer: ScreenCapturerAndroid? = null
        var surfaceHelper: SurfaceTextureHelper? = null
        var videoSource: VideoSource? = null
        var videoTrack: VideoTrack? = null

        try {
            // A different counter means another session has started; nothing has been created yet,
            // so returning is enough.
            if (engine.sessionCounter.get() != token) return

            engine.initPeerConnectionFactory()
            // If the factory is still null after initialization, the share ends without an error
            // or a state change.
            val factory: PeerConnectionFactory = engine.peerConnectionFactory ?: return

            // Existing camera or screen media is dropped without notifying listeners;
            // releaseExisting forces this even when no capturer or track is held.
            if (releaseExisting || engine.cameraCapturer != null || engine.screenCapturer != null || engine.videoTrack != null) {
                engine.releaseMedia(notify = false)
            }

            // Suspends for 150 ms after the release, and the session may change meanwhile, so it
            // is checked again before anything is created.
            delay(150)
            if (engine.sessionCounter.get() != token) return

            capturer = ScreenCapturerAndroid(
                projectionIntent,
                ProjectionCallback(engine, token)
            )
            surfaceHelper = SurfaceTextureHelper.create("OpCommsScreenThread", engine.eglContext)
            videoSource = factory.createVideoSource(true)

            capturer.initialize(surfaceHelper, engine.context, videoSource.capturerObserver)
            capturer.startCapture(720, 1280, 24)

            // The track id takes the first six characters of a random UUID, for example
            // opcomms_screen_3f2a9c.
            videoTrack = factory.createVideoTrack("opcomms_screen_${UUID.randomUUID().toString().take(6)}", videoSource)
            videoTrack.setEnabled(true)

            if (engine.sessionCounter.get() != token) {
                // The session changed while capture was starting; release everything just created.
                try {
                    // Each release step has its own try, so one throwing call does not stop the
                    // remaining releases.
                    videoTrack.setEnabled(false)
                } catch (_: Exception) {
                }
                try {
                    capturer.stopCapture()
                } catch (_: Exception) {
                }
                try {
                    capturer.dispose()
                } catch (_: Exception) {
                }
                try {
                    videoTrack.dispose()
                } catch (_: Exception) {
                }
                try {
                    videoSource.dispose()
                } catch (_: Exception) {
                }
                try {
                    surfaceHelper.dispose()
                } catch (_: Exception) {
                }
                return
            }

            // Ownership passes to the engine here; the catch block compares these fields by
            // identity so it never disposes objects the engine now holds.
            engine.screenCapturer = capturer
            engine.surfaceHelper = surfaceHelper
            engine.videoSource = videoSource
            engine.videoTrack = videoTrack
            engine.captureFlow.emit(videoTrack)
            engine.radioStateFlow.update { state ->
                state.copy(isFrontCamera = false, isScreenSharing = true)
            }

            // If attaching throws, the objects are already stored in the engine, so the catch
            // skips local disposal and leaves them to the engine's release.
            engine.attachVideoTrack(videoTrack)
        } catch (e: Exception) {
            Log.e("P2PRadioEngine", "Failed to start screen share: ${e.message}")
            // Anything created here but not yet stored in the engine is released locally.
            if (engine.screenCapturer !== capturer) {
                try {
                    capturer?.stopCapture()
                } catch (_: Exception) {
                }
                try {
                    capturer?.dispose()
                } catch (_: Exception) {
                }
            }
            if (engine.videoTrack !== videoTrack) {
                try {
                    videoTrack?.dispose()
                } catch (_: Exception) {
                }
            }
            if (engine.videoSource !== videoSource) {
                try {
                    videoSource?.dispose()
                } catch (_: Exception) {
                }
            }
            if (engine.surfaceHelper !== surfaceHelper) {
                try {
                    surfaceHelper?.dispose()
                } catch (_: Exception) {
                }
            }
            // Only the current session resets the sharing state and releases media, so a stale
            // session cannot tear down a newer session's media.
            if (engine.sessionCounter.get() == token) {
                engine.radioStateFlow.update { it.copy(isScreenSharing = false) }
                engine.captureFlow.emit(null)
                engine.releaseMedia(notify = true)
            }
        }
    }
}

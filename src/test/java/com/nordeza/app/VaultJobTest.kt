package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.AccountManager
import app.core.ActionHandler
import app.core.ChannelFileItem
import app.core.ChatMessage
import app.core.ClickAction2
import app.core.MainActivityAction
import app.core.NordeZaEngine
import app.core.OverlayItemAction
import app.core.VaultItemAlbum
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The channel file vault, memos, photos and video between this app and a second station on the channel: the free plan
 * asks for the upgrade; a stored memo is announced, listed in the vault and downloaded in chunks; on a paid plan, from
 * the vault sheet and the console, a picked file, a recorded voice memo and a captured photo reach the other station
 * and a shared file opens, and the camera overlay, over the vault sheet, shows its error where the camera can't open,
 * and closes; the camera and the screen go out as video the other station receives, and stop.
 */
@RunWith(RobolectricTestRunner::class)
class VaultJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.radioEngine
    private val other = NordeZaEngine(activity.application, AccountManager(activity.application))

    init {
        forgetFileProviderRoots()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    @Test
    fun aStoredMemoIsAnnouncedAndDownloaded() {
        MainActivityAction(activity, 15).getContent()
        assertEquals("Channel File Vault", activity.blockedReason.value)
        tune("VAULT-TEST")
        val bytes = ByteArray(40_000) { (it * 7).toByte() }
        val memo = File(activity.cacheDir, "memo.m4a").apply { writeBytes(bytes) }
        other.storeRecording(memo, "audio/mp4", object : ClickAction2 { override fun invoke(p1: Any?): Any? = null })
        waitFor { vault(app).any { it.fileName == "memo.m4a" } }
        val id = app.peerRegistry.files.values.first { it.fileName == "memo.m4a" }.fileId
        assertTrue(!app.peerRegistry.files[id]!!.isAvailableLocally)
        ActionHandler(activity, 11).invoke(id)
        waitFor { app.peerRegistry.files[id]?.isAvailableLocally == true }
        assertArrayEquals(bytes, app.peerRegistry.fileFor(id).readBytes())
    }

    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun aPickedFileAMemoAndAPhotoReachTheChannel() {
        signUp()
        tune("VAULT-SHARE")
        tap("Channel Vault")
        tap("Share file")
        val picked = Uri.parse("content://docs/report.bin")
        val bytes = ByteArray(30_000) { (it * 3).toByte() }
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(bytes))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor { other.peerRegistry.files.values.any { it.sizeBytes == bytes.size.toLong() } }
        // The vault sheet lists the shared file, and a tap on it opens it.
        waitFor { settle(100); windowTexts().any { it.endsWith(" • 29.3 KB") } }
        tap("OPEN")
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER })

        // The camera overlay: where the camera can't open (here), it shows its error with Retry, and Close closes it.
        tap("Take photo")
        val cameraError = "Could not open camera. If a video call is active, end video first and tap Retry."
        assertTrue(activity.activeOverlay.value is VaultItemAlbum)
        waitFor { cameraError in windowTexts() }
        assertTrue(onTop("Retry") && onTop("Close"))
        tap("Retry")
        waitFor { cameraError in windowTexts() }
        tap("Close")
        assertEquals(null, activity.activeOverlay.value)
        // A photo the capture hands on goes to the channel.
        tap("Take photo")
        val photo = File(activity.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(2_000) { 1 }) }
        OverlayItemAction(activity, activity.activeOverlay.value as VaultItemAlbum, 1).invoke(photo)
        assertEquals(null, activity.activeOverlay.value)
        waitFor { chat(other).any { it.startsWith("\uD83D\uDCF7 Photo shared") } }
        tap("CLOSE")

        tap("Voice memo")
        assertTrue(activity.isRecordingVoiceMemo.value)
        activity.voiceMemoRecorder.outputFile!!.writeBytes(ByteArray(4_000) { it.toByte() })
        tap("Stop voice memo")
        waitFor { chat(other).any { it.startsWith("\uD83C\uDF99") } && vault(other).any { it.mimeType == "audio/mp4" } }
    }

    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun cameraAndScreenVideoReachTheOtherStation() {
        tune("VIDEO-NET")
        MainActivityAction(activity, 7).getContent()
        waitFor { other.errorEvents.stateFlow.value.containsKey(app.localId) }
        val front = app.radioStateFlow.value.isFrontCamera
        MainActivityAction(activity, 8).getContent()
        assertEquals(!front, app.radioStateFlow.value.isFrontCamera)
        MainActivityAction(activity, 7).getContent()
        waitFor { !app.radioStateFlow.value.isVideoCallActive && !other.errorEvents.stateFlow.value.containsKey(app.localId) }

        MainActivityAction(activity, 9).getContent()
        val capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        waitFor { app.radioStateFlow.value.isScreenSharing && other.errorEvents.stateFlow.value.containsKey(app.localId) }
        MainActivityAction(activity, 9).getContent()
        waitFor { !app.radioStateFlow.value.isScreenSharing && !other.errorEvents.stateFlow.value.containsKey(app.localId) }
    }


    private fun tune(channel: String) {
        app.joinChannel(channel, "")
        other.joinChannel(channel, "")
        waitFor { open(app, other) && open(other, app) }
    }

    /** The files [engine]'s vault lists (its state's channel files). */
    private fun vault(engine: NordeZaEngine) = (engine.radioStateFlow.value.channelFiles as List<*>).map { it as ChannelFileItem }

    private fun chat(engine: NordeZaEngine) = engine.radioStateFlow.value.channelMessages.map { (it as ChatMessage).text }

    private fun open(from: NordeZaEngine, to: NordeZaEngine) =
        from.peerConnections[to.localId]?.dataChannel?.state() == org.webrtc.DataChannel.State.OPEN
}

package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.ActionHandler2
import app.core.ActivityAction
import app.core.CommsThread
import app.core.CommsVaultFile
import app.core.NordeZaEngine
import app.core.CoroutineLauncher
import app.core.DispatcherKind
import app.core.DmFileImportCoroutine
import app.core.ImportDmVoiceMemo
import java.io.ByteArrayInputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Comms from the signed-in main screen with a friend's station: a voice call rings the friend, is answered, muted (and
 * unmuted from the picture-in-picture action) and ended on both sides (a video call asks the free plan for the upgrade);
 * a file over the free plan's 50 MB asks for the upgrade and a small one is offered to the friend; a friend's file offer
 * posts a DM notification, shows as a file in the thread and, tapped in the conversation vault, is downloaded (asked for
 * again while it stalls), opened and exported, and the conversation is deleted for both users; on a paid plan a video
 * call started from the thread sends the camera to the friend, is muted from its card (which still offers the camera
 * flip), taken to fullscreen and back, and ended, and a voice memo recorded in the thread goes to the friend, plays from
 * its bubble and from the conversation vault, where it is saved to Downloads, a cancelled memo sends nothing, and the
 * friend's memo shows its length in its bubble; the thread's camera overlay opens over the thread.
 */
@RunWith(RobolectricTestRunner::class)
class CommsCallsJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val stations = friends(activity)
    private val app = stations.first
    private val friend = stations.second

    init {
        forgetFileProviderRoots()
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun aVoiceCallIsAnsweredMutedAndEnded() {
        ActionHandler2(activity, 18).invoke("BRAVO", "bravo")
        assertEquals("Live Video Calls", activity.blockedReason.value)
        ActionHandler2(activity, 17).invoke("BRAVO", "bravo")
        waitFor { friend.radioStateFlow.value.incomingCommsCall != null }
        friend.answerCall(false)
        waitFor { app.peerConnections.containsKey(friend.localId) }
        assertTrue(app.audioTrack!!.enabled())
        ActivityAction(activity, 2).getContent()
        assertTrue(app.radioStateFlow.value.activeCommsCall!!.isMuted && !app.audioTrack!!.enabled())
        activity.sendBroadcast(Intent("com.nordeza.app.PIP_TOGGLE_MUTE").setPackage(activity.packageName))
        waitFor { app.radioStateFlow.value.activeCommsCall?.isMuted == false }
        ActivityAction(activity, 1).getContent()
        assertNull(app.radioStateFlow.value.activeCommsCall)
        waitFor { !friend.peerConnections.containsKey(app.localId) && friend.radioStateFlow.value.activeCommsCall == null }
    }

    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun aVideoCallSendsTheCameraToTheFriend() {
        tap("Friends")
        tap("Message")
        tap("Video call")
        waitFor { friend.radioStateFlow.value.incomingCommsCall?.isVideo == true }
        friend.answerCall(false)
        waitFor { settle(100); friend.errorEvents.stateFlow.value.containsKey(app.localId) && shows("Fullscreen") }
        tap("Mute")
        assertTrue(app.radioStateFlow.value.activeCommsCall!!.isMuted && shows("Flip camera"))
        tap("Fullscreen")
        assertTrue(activity.isFullscreenVideo.value && shows("Fit video"))
        tap("Mute")
        tap("Close")
        assertTrue(app.radioStateFlow.value.activeCommsCall?.isMuted == false && !shows("Fit video"))
        tap("End call")
        waitFor { !friend.errorEvents.stateFlow.value.containsKey(app.localId) }
    }

    @Test
    fun aFileOverTheFreeLimitAsksForTheUpgradeAndASmallOneIsOffered() {
        val big = Uri.parse("content://docs/big.bin")
        shadowOf(activity.contentResolver).setCursor(big, RoboCursor().apply { setColumnNames(listOf("_size")); setResults(arrayOf(arrayOf<Any>(60L * 1024 * 1024))) })
        pick(big)
        assertEquals("Large File Transfers (> 50 MB)", activity.blockedReason.value)
        val small = Uri.parse("content://docs/small.bin")
        shadowOf(activity.contentResolver).registerInputStream(small, ByteArrayInputStream(ByteArray(10_000) { 5 }))
        pick(small)
        waitFor { files(friend, "alpha").any { it.sizeBytes == 10_000L } }
    }

    @Test
    fun aFriendsFileIsFetchedFromTheConversationVault() {
        val sent = File(activity.cacheDir, "from-bravo.bin").apply { writeBytes(ByteArray(6_000) { 9 }) }
        CoroutineLauncher.launch<Any?>(friend.scope, DispatcherKind.BACKGROUND, null, DmFileImportCoroutine(friend, friend.findFriend("ALPHA", "alpha")!!,
            Uri.fromFile(sent), friend.radioStateFlow.value, { _: Any? -> }, null), 2)
        // The offer is listed and posts a DM notification that names the file.
        val posted = { shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications.map {
            it.extras.getString("android.title") + ": " + it.extras.getString("android.text") } }
        waitFor { files(app, "bravo").isNotEmpty() && "Comms • BRAVO: " + files(app, "bravo").single().fileName in posted() }
        val offered = files(app, "bravo").single()
        assertFalse(offered.isAvailableLocally)
        tap("Comms")
        tap("BRAVO")
        assertTrue(offered.fileName in windowTexts() && "VOICE MEMO" !in windowTexts())
        tap("Vault")
        // The friend's copy is away when the first request arrives: the stalled download is asked for again.
        val kept = friend.messageStore.finishedFile("alpha", offered.fileId)!!
        val away = File(kept.path + ".away").also { kept.renameTo(it) }
        tap("DOWNLOAD")
        Thread.sleep(3_000)
        away.renameTo(kept)
        waitFor { files(app, "bravo").single().isAvailableLocally }
        assertEquals(6_000L, app.messageStore.finishedFile("bravo", offered.fileId)!!.length())
        tap("OPEN")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        tap("EXPORT")
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("Saved to") }
        tap("Delete conversation")
        tap("DELETE FOR BOTH USERS")
        waitFor { files(app, "bravo").isEmpty() && files(friend, "alpha").isEmpty() }
        assertEquals("Conversation deleted for both users", ShadowToast.getTextOfLatestToast())
    }

    /** The thread's attach button, answered by the document picker with [uri]. */
    private fun pick(uri: Uri) {
        ActionHandler2(activity, 8).invoke("BRAVO", "bravo")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun aVoiceMemoReachesTheFriendAndStaysInTheVault() {
        tap("Comms")
        tap("BRAVO")
        tap("Record Voice Memo")
        activity.voiceMemoRecorder.outputFile!!.writeBytes(ByteArray(4_000) { it.toByte() })
        tap("SEND")
        waitFor { files(friend, "alpha").any { it.isVoiceMemo } }
        val memo = app.messageStore.finishedFile("bravo", files(app, "bravo").single { it.isVoiceMemo }.fileId)!!
        assertEquals(4_000L, memo.length())
        // The device's decoder knows the memo: a minute of audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(memo.absolutePath), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        tap("Play")
        waitFor { settle(100); "PLAYING MEMO..." in windowTexts() }
        tap("Vault")
        assertTrue(shows("STOP") && players.single().state == ShadowMediaPlayer.State.STARTED)
        assertEquals(DataSource.toDataSource(memo.absolutePath), players.single().dataSource)
        tap("STOP")
        tap("PLAY")
        waitFor { settle(100); shows("STOP") && players.last().state == ShadowMediaPlayer.State.STARTED }
        tap("EXPORT")
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("Saved to") }

        tap("Vault")
        tap("Record Voice Memo")
        assertTrue(activity.isVoiceMemoPending.value && "REC 0:00" in windowTexts())
        tap("CANCEL")
        assertFalse(activity.isVoiceMemoPending.value)
        assertEquals(1, files(app, "bravo").size)

        // The friend's memo of 7 s: its bubble shows its length.
        val reply = File(activity.cacheDir, "reply.m4a").apply { writeBytes(ByteArray(3_000) { 1 }) }
        CoroutineLauncher.launch<Any?>(friend.scope, DispatcherKind.BACKGROUND, null, ImportDmVoiceMemo(friend, friend.findFriend("ALPHA", "alpha")!!,
            reply, 7_000L, friend.radioStateFlow.value, { _: Any? -> }, null), 2)
        waitFor { settle(100); windowTexts().any { it.startsWith("0:07 • ") } }

        // The thread's camera overlay opens over the thread, where a finger reaches it.
        tap("Take Photo")
        waitFor { settle(100); shows("Retry") }
        assertTrue(onTop("Retry") && onTop("Close"))
        tap("Close")
        assertNull(activity.activeOverlay.value)
    }

    private fun files(engine: NordeZaEngine, key: String): List<CommsVaultFile> =
        (engine.radioStateFlow.value.commsThreads[key] as CommsThread?)?.files.orEmpty().map { it as CommsVaultFile }
}

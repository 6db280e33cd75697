package com.nordeza.app

import app.core.AccountManager
import app.core.ActionHandler
import app.core.ClickAction2
import app.core.NordeZaEngine
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The channel file vault: a voice memo stored by one station is announced to the channel; the other station's vault
 * lists it and its download action fetches it in chunks over the data channel until it is available locally.
 */
@RunWith(RobolectricTestRunner::class)
class VaultJobTest {
    @Test
    fun aStoredMemoIsAnnouncedAndDownloaded() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = activity.radioEngine
        val a = NordeZaEngine(activity.application, AccountManager(activity.application))
        a.joinChannel("VAULT-TEST", "")
        b.joinChannel("VAULT-TEST", "")
        waitFor { open(a, b) && open(b, a) }
        val bytes = ByteArray(40_000) { (it * 7).toByte() }
        val memo = File(activity.cacheDir, "memo.m4a").apply { writeBytes(bytes) }
        a.storeRecording(memo, "audio/mp4", object : ClickAction2 { override fun invoke(p1: Any?): Any? = null })
        waitFor { b.peerRegistry.files.values.any { it.fileName == "memo.m4a" } }
        val id = b.peerRegistry.files.values.first { it.fileName == "memo.m4a" }.fileId
        assertTrue(!b.peerRegistry.files[id]!!.isAvailableLocally)
        ActionHandler(activity, 11).invoke(id)
        waitFor { b.peerRegistry.files[id]?.isAvailableLocally == true }
        assertArrayEquals(bytes, b.peerRegistry.fileFor(id).readBytes())
    }

    private fun open(from: NordeZaEngine, to: NordeZaEngine) =
        from.peerConnections[to.localId]?.dataChannel?.state() == org.webrtc.DataChannel.State.OPEN
}

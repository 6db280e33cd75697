package app.core

import com.nordeza.app.friends
import com.nordeza.app.waitFor
import com.nordeza.app.MainActivity
import com.nordeza.app.comms.CommsMessage
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Comms between the main screen's engine (alpha) and a friend's engine (bravo) through the global inbox: a reaction
 * from the thread reaches the friend's copy, a message deleted for me stays with the friend while one deleted for
 * everyone leaves both, and a photo sent from the vault picker is offered, requested and arrives chunk by chunk.
 */
@RunWith(RobolectricTestRunner::class)
class CommsFilesJobTest {
    @Test
    fun reactionsDeletesAndAPhotoReachTheFriend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (a, b) = friends(activity)
        b.sendCommsText("ALPHA", "alpha", "keep this", null)
        b.sendCommsText("ALPHA", "alpha", "gone soon", null)
        waitFor { messages(a, "bravo").size == 2 }
        val (kept, gone) = messages(a, "bravo")

        ChatActionTask(activity, 3).invoke("bravo", kept.id, "👍")
        waitFor { messages(b, "alpha").any { it.id == kept.id && it.reactions["👍"].orEmpty().isNotEmpty() } }
        ChatActionTask(activity, 4).invoke("bravo", kept.id, false)
        ChatActionTask(activity, 4).invoke("bravo", gone.id, true)
        waitFor { messages(b, "alpha").none { it.id == gone.id } }
        assertEquals(listOf(kept.id), messages(b, "alpha").map { it.id })
        assertTrue(messages(a, "bravo").isEmpty())

        val bytes = ByteArray(40_000) { (it * 7).toByte() }
        val photo = File(activity.cacheDir, "shot.jpg").apply { writeBytes(bytes) }
        PhotoShareCallback(activity, VaultItemSong("BRAVO", "bravo"), 1).invoke(photo)
        waitFor { thread(b, "alpha")?.files.orEmpty().isNotEmpty() }
        val offered = thread(b, "alpha")!!.files[0]
        b.sendFileRequest(b.findFriend("ALPHA", "alpha")!!, offered.fileId)
        waitFor { thread(b, "alpha")!!.files[0].isAvailableLocally }
        assertArrayEquals(bytes, b.messageStore.finishedFile("alpha", offered.fileId)!!.readBytes())
    }

    private fun thread(e: NordeZaEngine, key: String) = e.radioStateFlow.value.commsThreads[key] as CommsThread?
    private fun messages(e: NordeZaEngine, key: String): List<CommsMessage> = thread(e, key)?.messages.orEmpty()
}

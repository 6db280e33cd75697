package app.core

import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays a conversation's voice memo (the vault's play button): tapping the playing memo stops it; otherwise any
 * playback stops, the memo's local file is resolved off the main thread, and a new player starts and marks the memo
 * as playing until it completes or the playback token moves on.
 */
class VaultFileLambda(
    @JvmField val thread: CommsThread,
    @JvmField val playbackToken: IntArray,
    @JvmField val scope: AppScope,
    @JvmField val playingState: MutableValue,
    @JvmField val players: Array<MediaPlayer?>,
    @JvmField val onResolveLocalFile: Callback2,
) : ClickAction2 {
    override fun invoke(value: Any?): Any? {
        val fileId = value as String
        val wasPlaying = playingState.value == fileId
        CommsScreens.stopPlayback(playbackToken, players, playingState)
        if (wasPlaying) return Unit
        val token = playbackToken[0]
        scope.launch(Dispatchers.Main) {
            val local = withContext(Dispatchers.IO) { onResolveLocalFile.invoke(thread.threadKey, fileId) }
            if (playbackToken[0] != token) return@launch
            val player = MediaPlayer()
            try {
                when (local) {
                    is File -> player.setDataSource(local.absolutePath)
                    is Uri -> player.setDataSource(local.path)
                    is String -> player.setDataSource(local)
                    else -> throw IllegalStateException("voice memo not available")
                }
                player.setOnCompletionListener(MediaCompletionListener(playbackToken, token, players, playingState as androidx.compose.runtime.MutableState<*>))
                withContext(Dispatchers.IO) { player.prepare() }
                if (playbackToken[0] != token) {
                    player.release()
                    return@launch
                }
                player.start()
                players[0] = player
                StateAction.set(playingState, fileId)
            } catch (e: Exception) {
                // A memo that is not on the device (or cannot be decoded) simply does not start.
                player.release()
            }
        }
        return Unit
    }
}

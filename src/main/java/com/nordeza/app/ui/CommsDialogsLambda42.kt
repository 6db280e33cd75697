/*
 * Handles one CommsMessage: on invocation it forwards that message, plus the captured entry,
 * colour lookup, thread and player state, to commsLambda42.
 */
package com.nordeza.app.ui

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsThread

/**
 * backgroundFor may return null, and thread may be null. The MutableState holders and arrays are
 * shared references, so changes made for one message are visible when the next message arrives.
 */
internal class CommsDialogsLambda42(
    private val entry: CommsFriendEntry,
    private val backgroundFor: (String, Boolean, Boolean) -> Color?,
    private val thread: CommsThread?,
    private val threadedMessage: MutableState<CommsMessage?>,
    private val lastSeenReadReceiptId: IntArray,
    private val openSeenPlayer: Array<MediaPlayer?>,
    private val pendingSeenPlayer: MutableState<MediaPlayer?>,
) : Function1<CommsMessage, Unit> {
    override fun invoke(p1: CommsMessage) {
        commsLambda42(
            entry = entry,
            backgroundFor = backgroundFor,
            thread = thread,
            threadedMessage = threadedMessage,
            lastSeenReadReceiptId = lastSeenReadReceiptId,
            openSeenPlayer = openSeenPlayer,
            pendingSeenPlayer = pendingSeenPlayer,
            message = p1,
        )
    }
}

/*
 * Forwards a single String, together with the captured thread, coroutine scope, pending thread key
 * state, player slot and refresh callback, to commsLambda37.
 */
package com.nordeza.app.ui

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import com.nordeza.app.comms.CommsThread
import kotlinx.coroutines.CoroutineScope

/**
 * lastSeenReadReceiptId and openSeenPlayer are arrays passed by reference, so element writes made
 * during the call persist for the next invocation and for the creator.
 */
class CommsDialogsLambda37(
    private val thread: CommsThread?,
    private val lastSeenReadReceiptId: IntArray,
    private val callbackScope: CoroutineScope,
    private val pendingSeenThreadKey: MutableState<String?>,
    private val openSeenPlayer: Array<MediaPlayer?>,
    private val onRefresh: (String, String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        commsLambda37(
            thread = thread,
            lastSeenReadReceiptId = lastSeenReadReceiptId,
            callbackScope = callbackScope,
            pendingSeenThreadKey = pendingSeenThreadKey,
            openSeenPlayer = openSeenPlayer,
            onRefresh = onRefresh,
            it = p1,
        )
    }
}

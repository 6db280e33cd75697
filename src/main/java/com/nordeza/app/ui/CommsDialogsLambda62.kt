/*
 * Captures one message with its menu, image and ownership flags and its reaction, reply, delete,
 * menu, thread, transfer and trigger callbacks, and forwards them to commsLambda62 when invoked as
 * a (Composer, Int) block.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsVaultFile

/**
 * It has the same field types as CommsDialogsLambda60, but here the message is the row itself and
 * the thread callback is onOpenThread. Passing one class's callbacks to the other compiles,
 * because the types match. imageFile may be null.
 */
class CommsDialogsLambda62(
    private val message: CommsMessage,
    private val reactionActorName: String,
    private val showMenu: Boolean,
    private val imageFile: CommsVaultFile?,
    private val isMe: Boolean,
    private val onGifSearch: (String) -> Unit,
    private val onSetMessageReaction: (String?) -> Unit,
    private val onEmojiReaction: (String) -> Unit,
    private val onReply: (CommsMessage) -> Unit,
    private val onDeleteMessage: (Int?) -> Unit,
    private val onShowMenuChange: () -> Unit,
    private val onOpenThread: (String) -> Unit,
    private val onTransferCancel: (String) -> Unit,
    private val onMessageTrigger: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * composer and composerFlags come from p1 and p2, and changed and changed1 from construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        commsLambda62(
            message = message,
            reactionActorName = reactionActorName,
            showMenu = showMenu,
            imageFile = imageFile,
            isMe = isMe,
            onGifSearch = onGifSearch,
            onSetMessageReaction = onSetMessageReaction,
            onEmojiReaction = onEmojiReaction,
            onReply = onReply,
            onDeleteMessage = onDeleteMessage,
            onShowMenuChange = onShowMenuChange,
            onOpenThread = onOpenThread,
            onTransferCancel = onTransferCancel,
            onMessageTrigger = onMessageTrigger,
            changed = changed,
            changed1 = changed1,
            composer = p1,
            composerFlags = p2,
        )
    }
}

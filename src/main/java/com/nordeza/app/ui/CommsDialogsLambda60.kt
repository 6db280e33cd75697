/*
 * Captures one reply message with its menu, image and ownership flags and its reaction, reply,
 * delete, menu, thread, transfer and trigger callbacks, and forwards them to commsLambda60 when
 * invoked as a (Composer, Int) block.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import com.nordeza.app.comms.CommsMessage
import com.nordeza.app.comms.CommsVaultFile

/**
 * showMenu is a plain Boolean, not a state holder. Toggling it goes through onShowMenuChanged, and
 * the new value only appears through a newly built instance. imageFile may be null, and
 * onDeleteMessage accepts a nullable Int.
 */
class CommsDialogsLambda60(
    private val reply: CommsMessage,
    private val reactionActorName: String,
    private val showMenu: Boolean,
    private val imageFile: CommsVaultFile?,
    private val isMe: Boolean,
    private val onGifSearch: (String) -> Unit,
    private val onSetMessageReaction: (String?) -> Unit,
    private val onEmojiReaction: (String) -> Unit,
    private val onReplySelected: (CommsMessage) -> Unit,
    private val onDeleteMessage: (Int?) -> Unit,
    private val onShowMenuChanged: () -> Unit,
    private val onCloseThread: (String) -> Unit,
    private val onTransferCancel: (String) -> Unit,
    private val onMessageTrigger: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p1 and p2 become composer and composerFlags, while changed and changed1 stay as constructed.
     */
    override fun invoke(p1: Composer, p2: Int) {
        commsLambda60(
            reply = reply,
            reactionActorName = reactionActorName,
            showMenu = showMenu,
            imageFile = imageFile,
            isMe = isMe,
            onGifSearch = onGifSearch,
            onSetMessageReaction = onSetMessageReaction,
            onEmojiReaction = onEmojiReaction,
            onReplySelected = onReplySelected,
            onDeleteMessage = onDeleteMessage,
            onShowMenuChanged = onShowMenuChanged,
            onCloseThread = onCloseThread,
            onTransferCancel = onTransferCancel,
            onMessageTrigger = onMessageTrigger,
            changed = changed,
            changed1 = changed1,
            composer = p1,
            composerFlags = p2,
        )
    }
}

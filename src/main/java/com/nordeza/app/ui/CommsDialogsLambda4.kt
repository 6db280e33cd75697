/*
 * Wraps a message list and its reply, reaction, transfer, trigger and thread callbacks so they can
 * be invoked later as a (Composer, Int) block.
 */
package com.nordeza.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.nordeza.app.comms.CommsMessage

/**
 * modifier, emptyText and the message list are captured once. Showing a different list needs a new
 * instance. An empty messages list is passed through like any other.
 */
class CommsDialogsLambda4(
    private val emptyText: String,
    private val messages: List<CommsMessage>,
    private val openThreadedMessageId: Int,
    private val activePeerName: String,
    private val activeSlotMode: Boolean,
    private val onReplySelected: (CommsMessage) -> Unit,
    private val onReactionSaved: () -> Unit,
    private val onReactionAdded: (String) -> Unit,
    private val onReactionFeedbackShown: (String) -> Unit,
    private val onTransferCancel: (String) -> Unit,
    private val onMessageTrigger: (String) -> Unit,
    private val onThreadOpened: (Int) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int,
    private val force: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p1 and p2 reach commsLambda4 as composer and composerFlags. changed, changed1 and force come
     * only from construction and are not combined with p2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        commsLambda4(
            emptyText = emptyText,
            messages = messages,
            openThreadedMessageId = openThreadedMessageId,
            activePeerName = activePeerName,
            activeSlotMode = activeSlotMode,
            onReplySelected = onReplySelected,
            onReactionSaved = onReactionSaved,
            onReactionAdded = onReactionAdded,
            onReactionFeedbackShown = onReactionFeedbackShown,
            onTransferCancel = onTransferCancel,
            onMessageTrigger = onMessageTrigger,
            onThreadOpened = onThreadOpened,
            modifier = modifier,
            changed = changed,
            changed1 = changed1,
            force = force,
            composer = p1,
            composerFlags = p2,
        )
    }
}

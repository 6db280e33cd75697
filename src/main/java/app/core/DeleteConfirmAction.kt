/*
 * Turns a click on a chat message or a vault file into a confirm-delete dialog by writing a
 * VaultItem into dialogState. Both dialogs name the peer through session.callsign. The chosen
 * option goes to a DeleteChoiceHandler that gets the same cache, player, result state and media
 * player arrays.
 */
package app.core
import app.core.ConfirmDialogSpec as VaultItem
import com.nordeza.app.comms.CommsMessageType as MessageKind
import com.nordeza.app.comms.CommsMessage as ChatMessage2
import androidx.compose.runtime.MutableState

import android.media.MediaPlayer

/**
 * ClickAction implementation for delete confirm dialogs.
 * Builds a VaultItem for a chat message (kind 0) or a vault file (any other kind) and shows it.
 */
class DeleteConfirmAction(
    val session: FriendEntry2,
    val cache: ComposableLambda2,
    val player: CommsThread,
    val resultState: MutableState<Any?>,
    val playerIds: IntArray,
    val players: Array<MediaPlayer>,
    val dialogState: MutableState<Any?>,
    val kind: Int
) : ClickAction2 {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 needs arg to be a ChatMessage2, and any other type throws ClassCastException
            // at the cast.
            0 -> {
                // Chat message deletion
                val msg = arg as ChatMessage2
                val targetName = when (msg.type) {
                    MessageKind.VOICE_MEMO -> "voice memo"
                    MessageKind.FILE -> "shared file"
                    else -> "message"
                }
                // For example, "voice memo" becomes "Voice memo", which gives the title "Delete
                // Voice memo?".
                val capitalizedName = targetName.replaceFirstChar { c -> c.uppercase() }
                val title = "Delete $capitalizedName?"
                val body = "Remove this $targetName locally or for both you and ${session.callsign}?"
                // The last argument differs per branch: 1 here and 3 for vault files.
                val onAction = DeleteChoiceHandler(msg, cache, player, resultState, playerIds, players, 1)
                val vaultItem = VaultItem(title, body, onAction)
                // Writing the MutableState replaces any earlier dialog, and readers of dialogState
                // see the new value.
                dialogState.value = vaultItem
            }
            else -> {
                // Vault file deletion
                val vaultFile = arg as CommsVaultFile
                val title = "Delete Vault File?"
                val body = "Delete \"${vaultFile.fileName}\" from local storage or for both you and ${session.callsign}?"
                val onAction = DeleteChoiceHandler(vaultFile, cache, player, resultState, playerIds, players, 3)
                val vaultItem = VaultItem(title, body, onAction)
                dialogState.value = vaultItem
            }
        }
        // Both branches return Unit.
        return Unit
    }
}

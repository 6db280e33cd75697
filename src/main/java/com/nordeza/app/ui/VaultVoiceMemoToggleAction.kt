/*
 * Binds one vault file to the voice memo play toggle, which receives only its fileId.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsVaultFile

    private class VaultVoiceMemoToggleAction(
    private val onToggleVoiceMemoPlay: (String) -> Unit,
    private val item: CommsVaultFile,
) : () -> Unit {
    override fun invoke() = onToggleVoiceMemoPlay(item.fileId)
}

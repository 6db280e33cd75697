package com.nordeza.app.ui

import com.nordeza.app.comms.CommsVaultFile

/** Opens a P2P Vault [CommsVaultFile] attachment. */
private class OpenVaultFileHandler(
    private val onOpenVaultFile: (CommsVaultFile) -> Unit,
) {
    /**
     * Forwards the whole CommsVaultFile, not just its id, to the callback.
     */
    operator fun invoke(vf: CommsVaultFile) {
        onOpenVaultFile(vf)
    }
}

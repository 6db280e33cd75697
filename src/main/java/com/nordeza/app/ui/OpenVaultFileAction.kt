/*
 * Binds one vault file to an open callback, which gets the whole file object.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsVaultFile

    private class OpenVaultFileAction(
    private val onOpenFile: (CommsVaultFile) -> Unit,
    private val item: CommsVaultFile,
) : () -> Unit {
    override fun invoke() = onOpenFile(item)
}

/*
 * Binds one vault file to a redownload callback, which receives only its fileId when invoked.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsVaultFile

    private class RedownloadVaultFileAction(
    private val onRedownloadFile: (String) -> Unit,
    private val item: CommsVaultFile,
) : () -> Unit {
    override fun invoke() = onRedownloadFile(item.fileId)
}

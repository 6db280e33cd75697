/*
 * Binds one vault file to an export callback, which gets only its fileId.
 */
package com.nordeza.app.ui

import com.nordeza.app.comms.CommsVaultFile

    private class ExportVaultFileAction(
    private val onExportFile: (String) -> Unit,
    private val item: CommsVaultFile,
) : () -> Unit {
    override fun invoke() = onExportFile(item.fileId)
}

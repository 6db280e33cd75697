/*
 * Passes a Vault file id unchanged to the export callback.
 */
package com.nordeza.app.ui

private class ExportVaultFileHandler(
    private val onExportVaultFile: (String) -> Unit,
) {
    operator fun invoke(fid: String) {
        onExportVaultFile(fid)
    }
}

/*
 * Passes a Vault file id unchanged to the redownload callback.
 */
package com.nordeza.app.ui

private class RedownloadVaultFileHandler(
    private val onRedownloadVaultFile: (String) -> Unit,
) {
    operator fun invoke(fid: String) {
        onRedownloadVaultFile(fid)
    }
}

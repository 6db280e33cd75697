/*
 * Passes the given vault file to the callback right away as the local-file send result.
 */
package com.nordeza.app.webrtc

internal suspend fun sendCommsLocalFileAsyncResult(
    onResult: (com.nordeza.app.comms.CommsVaultFile?) -> Unit,
    vaultFile: com.nordeza.app.comms.CommsVaultFile,
) {
    onResult(vaultFile)
}

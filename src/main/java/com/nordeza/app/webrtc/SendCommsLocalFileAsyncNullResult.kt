/*
 * Calls the callback with null at once, so no local-file send produces a vault file.
 */
package com.nordeza.app.webrtc

internal suspend fun sendCommsLocalFileAsyncNullResult(
    onResult: (com.nordeza.app.comms.CommsVaultFile?) -> Unit,
) {
    onResult(null)
}

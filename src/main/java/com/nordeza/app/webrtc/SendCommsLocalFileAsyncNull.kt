/*
 * Reports that no local file was sent by calling the callback with null right away.
 */
package com.nordeza.app.webrtc

internal suspend fun sendCommsLocalFileAsyncNull(onResult: (com.nordeza.app.comms.CommsVaultFile?) -> Unit) {
    onResult(null)
}

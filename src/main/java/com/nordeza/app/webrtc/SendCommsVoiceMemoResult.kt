/*
 * Runnable that delivers the stored, possibly null vault file to the result callback when run.
 */
package com.nordeza.app.webrtc

import com.nordeza.app.comms.CommsVaultFile

private class SendCommsVoiceMemoResult(
    private val onResult: (CommsVaultFile?) -> Unit,
    private val vaultFile: CommsVaultFile?,
) : Runnable {
    override fun run() {
        onResult(vaultFile)
    }
}

/*
 * Runnable that calls the result callback with null, so no channel file item is reported.
 */
package com.nordeza.app.webrtc

import com.nordeza.app.files.ChannelFileItem

private class ShareFileInChannelEmpty(
    private val onResult: (ChannelFileItem?) -> Unit,
) : Runnable {
    override fun run() {
        onResult(null)
    }
}

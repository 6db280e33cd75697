/*
 * Runnable that passes the stored, non-null channel file item to the result callback when run.
 */
package com.nordeza.app.webrtc

import com.nordeza.app.files.ChannelFileItem

private class ShareLocalFileInChannelItem(
    private val onResult: (ChannelFileItem?) -> Unit,
    private val item: ChannelFileItem,
) : Runnable {
    override fun run() {
        onResult(item)
    }
}

/*
 * Hands the export path unchanged to the callback, on the calling thread.
 */
package com.nordeza.app.webrtc

fun deliverExportResult(onResult: (String) -> Unit, path: String) {
    onResult(path)
}

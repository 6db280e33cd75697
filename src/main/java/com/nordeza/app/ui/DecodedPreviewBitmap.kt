package com.nordeza.app.ui

import androidx.compose.ui.graphics.ImageBitmap
import java.io.File

/** Decodes a preview bitmap for a Vault file, or null when the local file is missing. */
private class DecodedPreviewBitmap(
    private val onResolveLocalFile: (String) -> File?,
    private val fid: String,
) {
    suspend operator fun invoke(): ImageBitmap? {
        val file = onResolveLocalFile(fid)
        // Returns null both when the resolver has no file for fid and when the file is gone from
        // disk, so no decode is attempted.
        return if (file != null && file.exists()) {
            decodeOrientedPreviewBitmap(file, 640)
        } else {
            null
        }
    }
}

package com.nordeza.app.ui

import androidx.compose.ui.graphics.ImageBitmap
import java.io.File

/** Decodes the preview bitmap, paired with the file's byte size. */
private fun decodePreviewBitmapWithSize(file: File): Pair<ImageBitmap, Long> {
    val bitmap = decodeOrientedPreviewBitmap(file, 1600, false)
    // The size is the file's length on disk in bytes, or 0 if the file is missing.
    return bitmap to file.length()
}

/*
 * A process-wide LRU map of decoded thumbnails keyed by string, shared by every caller through
 * get, put and evictAll.
 */
package com.nordeza.app.ui

import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap

object CommsThumbnailCache {
    /**
     * The 16 MiB budget means four 1024×1024 bitmaps fill it; coerceAtLeast makes zero-pixel
     * bitmaps count as 1.
     */
    private val cache = object : LruCache<String, ImageBitmap>(16 * 1024 * 1024) {
        // Approximate byte size, assuming 4 bytes per pixel
        override fun sizeOf(key: String, value: ImageBitmap): Int =
            (value.width * value.height * 4).coerceAtLeast(1)
    }

    fun get(key: String): ImageBitmap? = cache.get(key)

    fun put(key: String, bitmap: ImageBitmap) {
        cache.put(key, bitmap)
    }

    fun evictAll() {
        cache.evictAll()
    }
}

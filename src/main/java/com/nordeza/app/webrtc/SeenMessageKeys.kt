package com.nordeza.app.webrtc

/** Access-ordered map of recently seen message keys; the eldest entry is dropped once it holds more than 2500. */
internal fun createSeenMessageKeys(): LinkedHashMap<String, Boolean> =
    object : LinkedHashMap<String, Boolean>(2048, 0.75f, true) {
        // Checked after each insert, so size stays at 2500; lookups reorder entries, so the least
        // recently used key goes.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?): Boolean = size > 2500
    }

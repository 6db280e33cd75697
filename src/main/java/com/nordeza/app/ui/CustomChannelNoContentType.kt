package com.nordeza.app.ui

// Default content type: no item has one.
internal class CustomChannelNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = CustomChannelNoContentType()
    }
}

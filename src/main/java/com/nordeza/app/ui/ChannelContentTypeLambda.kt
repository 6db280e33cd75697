/*
 * Maps a list index to the content type computed for that rail channel entry.
 */
package com.nordeza.app.ui

internal class ChannelContentTypeLambda(
    private val contentType: (RailChannelEntry) -> Any?,
    private val items: List<RailChannelEntry>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

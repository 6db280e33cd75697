/*
 * Maps a list index to the key computed for that rail channel entry.
 */
package com.nordeza.app.ui

internal class ChannelKeyLambda(
    private val key: (RailChannelEntry) -> Any,
    private val items: List<RailChannelEntry>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}

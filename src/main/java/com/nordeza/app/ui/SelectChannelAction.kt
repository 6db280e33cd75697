/*
 * Binds one channel entry to a selection callback, so a no-argument click invokes selection.
 */
package com.nordeza.app.ui

internal class SelectChannelAction(
    private val onSelectChannel: (RailChannelEntry) -> Unit,
    private val ch: RailChannelEntry,
) : () -> Unit {
    override fun invoke() {
        onSelectChannel(ch)
    }
}

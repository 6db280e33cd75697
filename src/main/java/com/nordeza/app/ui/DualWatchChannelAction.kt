/*
 * Binds one channel so that invoking it calls onSetDualWatch with that channel.
 */
package com.nordeza.app.ui

private class DualWatchChannelAction(
    private val onSetDualWatch: (String?) -> Unit,
    private val ch: String,
) : () -> Unit {
    override fun invoke() {
        onSetDualWatch(ch)
    }
}

/*
 * Binds a peer id to a fullscreen-video callback, giving a no-argument action.
 */
package com.nordeza.app.ui

internal class CommsFullscreenAction(
    private val onOpenFullscreenVideo: (String) -> Unit,
    private val peerId: String,
) : Function0<Unit> {
    /**
     * Each call passes the same peerId.
     */
    override fun invoke() {
        onOpenFullscreenVideo(peerId)
    }
}

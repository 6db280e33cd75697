/*
 * Draws one remote video tile for the lazy-list entry at index i. The tile is labelled with the
 * matching peer's callsign, is not mirrored, and is wired to the fullscreen and onEnterPipHud
 * callbacks.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.nordeza.app.webrtc.PeerInfo
import com.nordeza.app.webrtc.RadioUiState

import org.webrtc.EglBase
import org.webrtc.VideoTrack

private class VideoFeedItem(
    private val items: List<Any?>,
    private val state: RadioUiState,
    private val eglBaseContextProvider: () -> EglBase.Context?,
    private val onOpenFullscreenVideo: (String) -> Unit,
    private val onEnterPipHud: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Each item is a (peerId, remote video track) pair
        val entry = items[i] as Map.Entry<String, VideoTrack>
        val peerId = entry.key
        val track = entry.value
        // Uses the first peer with this id, and falls back to "PEER" when the lookup yields null.
        val label = state.peers.firstOrNull { it.peerId == peerId }?.callsign ?: "PEER"
        VideoFeedTile(
            label = label,
            videoTrack = track,
            eglContextProvider = eglBaseContextProvider,
            mirror = false,
            onOpenFullscreen = remember(onOpenFullscreenVideo, peerId) {
                CommsFullscreenAction(onOpenFullscreenVideo, peerId)
            },
            onRequestPipHud = onEnterPipHud,
        )
    }
}

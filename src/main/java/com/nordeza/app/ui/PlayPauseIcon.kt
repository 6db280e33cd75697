/*
 * Draws one icon whose image, label and tint all follow isPlaying. While playing it shows a green
 * pause icon; otherwise it shows an amber play icon.
 */
package com.nordeza.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

    private class PlayPauseIcon(
    private val isPlaying: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The content description changes with the state, so screen readers report the current
        // action.
        Icon(
            imageVector = if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = if (isPlaying) "Pause" else "Play",
            tint = if (isPlaying) RadioColors.lcdGreen else RadioColors.txAmber,
        )
    }
}

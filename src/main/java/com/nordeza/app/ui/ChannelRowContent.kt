/*
 * Draws one channel's cell in the rail. The cell shows the entry's short code in a single centered
 * monospace line, in the brighter rail color when the channel is selected and the muted color
 * otherwise. When a passphrase applies, a small violet dot sits beneath the code. The class
 * implements the composable function type, so the entry, the selection flag and the UI state are
 * held as fields and read on every invocation.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.nordeza.app.webrtc.RadioUiState

internal class ChannelRowContent(
    private val ch: RailChannelEntry,
    private val isSelected: Boolean,
    private val state: RadioUiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maxLines = 1 keeps a long short code on one line, so every rail cell keeps the same
            // height.
            Text(
                text = ch.shortCode,
                color = if (isSelected) RadioColors.railText else RadioColors.railTextMuted,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Black,
                maxLines = 1,
            )
            // Dot marking a channel that has a passphrase set
            val hasPass = ch.passphrase.isNotBlank() || (isSelected && state.passphrase.isNotBlank())
            // A selected channel also gets the dot when the shared state's passphrase is
            // non-blank, even if the entry's own passphrase is blank. A whitespace-only passphrase
            // counts as unset in both checks.
            if (hasPass) {
                // Padding comes before size, so the dot is 4 dp with a 2 dp gap above it. Clip
                // comes before background, so the violet fill is painted as a circle, not a
                // square.
                Box(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(RadioColors.customViolet),
                )
            }
        }
    }
}

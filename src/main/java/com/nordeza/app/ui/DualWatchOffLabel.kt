/*
 * Draws the bold monospace "OFF" text for the dual watch chip, with the same padding and size as
 * DualWatchChannelLabel.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.webrtc.RadioUiState

@Composable
internal fun DualWatchOffLabel(state: RadioUiState) {
    // Reads dualWatchChannel directly, so the text turns primary exactly when DualWatchButton
    // shows its tinted fill; any non-null channel gives textPrimary.
    Text(
        "OFF",
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
        color = if (state.dualWatchChannel == null) RadioColors.primary else RadioColors.textPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Monospace,
    )
}

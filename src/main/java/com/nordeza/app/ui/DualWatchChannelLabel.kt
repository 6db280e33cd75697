/*
 * Draws a channel name as a bold monospace chip label, with the same padding and size as
 * DualWatchOffLabel.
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

@Composable
internal fun DualWatchChannelLabel(selected: Boolean, ch: String) {
    // Selection changes only the text colour, which is violet when selected, so any fill or border
    // highlight comes from the caller.
    Text(
        ch,
        modifier = Modifier.padding(horizontal = 9.dp, vertical = 5.dp),
        color = if (selected) RadioColors.customViolet else RadioColors.textPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Monospace,
    )
}

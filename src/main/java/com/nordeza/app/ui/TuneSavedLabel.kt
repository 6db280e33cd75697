/*
 * Renders a saved custom channel's name in the custom-channel violet. It uses the same size, font
 * and padding as the preset label.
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

import com.nordeza.app.webrtc.SavedCustomChannel

internal class TuneSavedLabel(private val saved: SavedCustomChannel) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The lock prefix appears only when the passphrase has non-whitespace content. A
        // passphrase of only spaces counts as none, so a channel "lab" with passphrase "  " shows
        // as plain "lab".
        val label = if (saved.passphrase.isNotBlank()) "🔒 ${saved.name}" else saved.name
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = RadioColors.customViolet,
            fontSize = 11.sp,
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.Bold
        )
    }
}

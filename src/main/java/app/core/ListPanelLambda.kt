/*
 * Draws a dialog title row with a bold heading and the channel name stacked in a weighted column,
 * followed by two icon buttons. Each button passes its stored action to fire when tapped. While
 * not connected, both buttons are disabled and their icons take the muted colour. When connected,
 * the icons use the scheme's primary colour.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.UploadFile
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The channel file vault dialog's title: "CHANNEL VAULT" over the channel name, with take-photo and share-file
 * buttons that work only while connected to the channel.
 */
class ListPanelLambda(private val channel: String?, private val connected: Boolean, private val onCapturePhoto: Any?,
                      private val onShareFile: Any?) : BodyLambda({
    val s = scheme()
    /**
     * Vertical centring lines the two-line text block up with the icon buttons.
     */
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight(1f) column takes whatever width the buttons leave, which keeps the buttons at
        // the right edge.
        Column(Modifier.weight(1f)) {
            Text("CHANNEL VAULT", color = color(s.textPrimary), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // A null channel shows an empty line rather than failing.
            Text(channel.orEmpty(), color = color(s.textMuted), fontSize = 11.sp, fontFamily = FontFamily.Monospace)
        }
        // The enabled flag and the icon tint both read connected, so a button's look always
        // matches whether it can be tapped.
        IconButton(onClick = { fire(onCapturePhoto) }, enabled = connected) {
            Icon(Icons.Filled.CameraAlt, "Take photo", tint = color(if (connected) s.primary else s.textMuted))
        }
        IconButton(onClick = { fire(onShareFile) }, enabled = connected) {
            Icon(Icons.Filled.UploadFile, "Share file", tint = color(if (connected) s.primary else s.textMuted))
        }
    }
})

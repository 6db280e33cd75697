/*
 * Draws one channel file entry with the file name and a sender and size line on the left, one
 * action on the right, and a progress bar underneath while a download runs. The caller holds all
 * the state. Taps only report back: opening passes the whole item, and downloading passes just its
 * file id.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.files.ChannelFileItem

@Composable
fun ChannelFileRow(
    item: ChannelFileItem,
    onOpen: (ChannelFileItem) -> Unit,
    onDownload: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives this text column all the width the action leaves. That keeps the
            // action at the right edge and cuts a long name off with an ellipsis.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.fileName,
                    color = RadioColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = "${item.senderCallsign} • ${formatFileSize(item.sizeBytes)}",
                    color = RadioColors.textMuted,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
            // Local availability is checked first, so an item that is both local and still
            // downloading shows the open button together with the progress bar. While a non-local
            // item downloads, no action is shown, so the row offers no second download tap.
            if (item.isAvailableLocally) {
                TextButton(onClick = { onOpen(item) }) { Text("Открыть") }
            } else if (!item.isDownloading) {
                IconButton(onClick = { onDownload(item.fileId) }) {
                    Icon(Icons.Default.Download, contentDescription = "Скачать")
                }
            }
        }
        if (item.isDownloading) {
            LinearProgressIndicator(
                progress = { item.downloadProgress.coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = RadioColors.customViolet,
                trackColor = RadioColors.panelBg
            )
        }
    }
}

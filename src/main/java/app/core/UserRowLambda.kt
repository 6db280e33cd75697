/*
 * Composable body for a channel's shared-file list. It keeps only the ChannelFileItem entries and
 * shows a muted placeholder when none remain; otherwise it lays out a height-capped LazyColumn of
 * cards. Each card's action depends on state: OPEN passes the item to onOpen, the download icon
 * passes its fileId to onDownload, and a progress bar shows while a download runs.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The channel file vault dialog's body (id 0): the channel's shared files, each with its sender and size and an
 * OPEN button when stored here, a download button otherwise, or a progress bar while downloading.
 */
class UserRowLambda(private val files: List<*>?, private val channel: String?, private val onOpen: Any?,
                    private val onDownload: Any?, private val id: Int) : BodyLambda({
    val s = scheme()
    /**
     * A null list and any element that is not a ChannelFileItem both drop out here, so a null or
     * wrongly typed list falls into the empty-state branch.
     */
    val items = files.orEmpty().filterIsInstance<ChannelFileItem>()
    if (items.isEmpty()) {
        Text("No files shared in this channel yet.", color = color(s.textMuted), fontSize = 12.sp)
    } else {
        // The 420dp cap makes long lists scroll inside the dialog instead of making the dialog
        // grow.
        LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keying by fileId keeps each row's state attached to its file when the list reorders;
            // LazyColumn requires the keys to be unique, so two items sharing a fileId throw.
            items(items, key = { it.fileId }) { item ->
                Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = color(s.panelElevated),
                    border = BorderStroke(1.dp, color(s.panelBorder))) {
                    Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(item.fileName, color = color(s.textPrimary), fontSize = 12.sp, fontWeight = FontWeight.Bold,
                                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                                Text("${item.senderCallsign} \u2022 ${sizeLabel(item.sizeBytes)}", color = color(s.textMuted),
                                    fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                            }
                            // Stored locally takes priority over downloading: a local file shows
                            // OPEN even if isDownloading is set, and a file that is neither local
                            // nor downloading gets the download icon.
                            if (item.isAvailableLocally) {
                                TextButton(onClick = { fire(onOpen, item) }) { Text("OPEN") }
                            } else if (!item.isDownloading) {
                                IconButton(onClick = { fire(onDownload, item.fileId) }) { Icon(Icons.Filled.Download, "Download") }
                            }
                        }
                        if (item.isDownloading) {
                            // Progress is clamped to 0..1, so 1.3 draws as a full bar and -0.2 as
                            // an empty one.
                            LinearProgressIndicator(progress = { item.downloadProgress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            }
        }
    }
})

private fun sizeLabel(bytes: Long): String = when {
    // The thresholds are binary units: 1536 bytes gives 1.5 KB and 1048576 gives 1.0 MB;
    // String.format uses the default locale, so the decimal separator may be a comma.
    bytes >= 1024L * 1024L -> String.format("%.1f MB", bytes / (1024.0 * 1024.0))
    bytes >= 1024L -> String.format("%.1f KB", bytes / 1024.0)
    else -> "$bytes B"
}

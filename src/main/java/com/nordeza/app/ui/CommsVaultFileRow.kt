/*
 * Renders one entry of a comms vault list: an icon and two text lines describe the file, a cluster
 * of buttons on the right offers actions based on whether the file is on the device, and an
 * optional footer shows download progress or a paused state. The composable keeps no state of its
 * own. Every action goes to a lambda supplied by the caller: most receive item.fileId, while open
 * and delete receive the whole CommsVaultFile. Playback state arrives through isPlaying, so the
 * caller must recompose the row when playback starts or stops for the play icon to change.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.GetApp
import androidx.compose.material.icons.filled.GraphicEq
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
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

import com.nordeza.app.comms.CommsVaultFile

/**
 * isPlaying affects only the voice memo button icon, so it has no effect for ordinary files or for
 * files that are not available locally.
 */
@Composable
internal fun CommsVaultFileRow(
    item: CommsVaultFile,
    isPlaying: Boolean,
    onToggleVoiceMemoPlay: (String) -> Unit,
    onOpenFile: (CommsVaultFile) -> Unit,
    onExportFile: (String) -> Unit,
    onRedownloadFile: (String) -> Unit,
    onDeleteFile: (CommsVaultFile) -> Unit
) {
    Column(
        modifier = Modifier.padding(11.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the description the leftover width, so the action buttons keep
            // their size and long names are cut with an ellipsis instead of pushing the buttons
            // off the row.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = if (item.isVoiceMemo) Icons.Filled.GraphicEq else Icons.AutoMirrored.Filled.InsertDriveFile,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = if (item.isVoiceMemo) RadioColors.txAmber else RadioColors.customViolet
                )
                // The inner weight lets the text column shrink beside the fixed 22dp icon, so both
                // text lines truncate rather than wrap.
                Column(modifier = Modifier.weight(1f)) {
                    // Voice memos are labelled by their duration rather than by their file name.
                    Text(
                        text = if (item.isVoiceMemo)
                            "Voice Memo (${formatDuration(item.durationMs)})"
                        else
                            item.fileName,
                        color = RadioColors.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Items the user sent show "YOU" in place of the sender callsign, and the
                    // sender, size and time are joined with bullet separators.
                    Text(
                        text = "${if (item.isMine) "YOU" else item.senderCallsign} • ${formatCommsSize(item.sizeBytes)} • ${formatCommsTime(item.timestamp)}",
                        color = RadioColors.textMuted,
                        fontSize = 9.sp,
                        fontFamily = FontFamily.Monospace,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A local file gets a play or open control plus export, and a file that is not
                // local gets only the redownload button. Delete sits outside this branch, so it
                // appears in both states.
                if (item.isAvailableLocally) {
                    if (item.isVoiceMemo) {
                        IconButton(
                            onClick = { onToggleVoiceMemoPlay(item.fileId) },
                            modifier = Modifier.size(34.dp)
                        ) {
                            Icon(
                                imageVector = if (isPlaying) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                                contentDescription = "Toggle",
                                tint = RadioColors.continuousGreen
                            )
                        }
                    } else {
                        TextButton(
                            onClick = { onOpenFile(item) },
                            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
                        ) {
                            Text("Open", fontSize = 10.sp, color = RadioColors.textPrimary)
                        }
                    }
                    // Export is offered only when the file exists locally.
                    IconButton(
                        onClick = { onExportFile(item.fileId) },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.IosShare,
                            contentDescription = "Export",
                            tint = RadioColors.infoBlueText
                        )
                    }
                } else {
                    // Both the resume and the retry appearance call the same onRedownloadFile
                    // callback, and only the icon and label differ.
                    IconButton(
                        onClick = { onRedownloadFile(item.fileId) },
                        modifier = Modifier.size(34.dp)
                    ) {
                        // Any progress above exactly 0f means a partial download exists, so the
                        // button shows resume; at 0f it shows retry.
                        Icon(
                            imageVector = if (item.downloadProgress > 0f)
                                Icons.Filled.Refresh
                            else
                                Icons.Filled.GetApp,
                            contentDescription = if (item.downloadProgress > 0f) "Resume" else "Retry",
                            tint = RadioColors.infoBlueText
                        )
                    }
                }
                // Delete passes the whole item, not just its id.
                IconButton(
                    onClick = { onDeleteFile(item) },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = "Delete",
                        tint = RadioColors.txRed
                    )
                }
            }
        }
        
        // An active download takes precedence over the paused message. With no download running
        // and progress at 0f, no footer is drawn.
        if (item.isDownloading) {
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                // The progress is clamped to 0..1 so that an out-of-range value cannot draw the
                // bar beyond its track.
                LinearProgressIndicator(
                    progress = { item.downloadProgress.coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(),
                    color = RadioColors.customViolet,
                    trackColor = RadioColors.panelElevated
                )
                // The percentage is capped at 99 so that "Receiving 100%" never shows while
                // isDownloading is still true. For example, progress 1.0 becomes 100 and is shown
                // as 99.
                Text(
                    text = "Receiving ${(item.downloadProgress * 100).toInt().coerceIn(0, 99)}%",
                    color = RadioColors.textMuted,
                    fontSize = 9.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
        } else if (!item.isAvailableLocally && item.downloadProgress > 0f) {
            // The lower bound of 1 covers tiny progress values. For example, 0.004 passes the > 0f
            // check but truncates to 0, and it still reads "Paused at 1%".
            Text(
                text = "Paused at ${(item.downloadProgress * 100).toInt().coerceIn(1, 99)}% — tap refresh to resume",
                color = RadioColors.customViolet,
                fontSize = 9.sp,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}

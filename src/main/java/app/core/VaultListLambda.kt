/*
 * Fills a lazy list with one row per vault file and draws each row with the actions its state
 * allows. invoke casts its argument to LazyListScope and adds files.size items; each item casts
 * its entry to CommsVaultFile and gives VaultFileRow lambdas that pass the file's id to play,
 * export and re-download and the whole file to open and delete. VaultFileRow then chooses the
 * actions in a fixed priority: downloading, not on the device, voice memo, anything else.
 * formatBytes produces the size text for files that are not memos.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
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

/**
 * A conversation's private vault list (LazyColumn content, id 0): one row per file; voice memos play or stop and
 * export, other local files open and export, missing ones re-download, and every row can be deleted. Play, export and
 * re-download take the file's id, the others the file.
 */
class VaultListLambda(
    @JvmField val files: List<*>,
    @JvmField val playingKey: String?,
    @JvmField val onPlayMemo: ClickAction2,
    @JvmField val onOpenFile: ClickAction2,
    @JvmField val onExportFile: ClickAction2,
    @JvmField val onRedownloadFile: ClickAction2,
    @JvmField val onDeleteFile: ClickAction2,
    @JvmField val id: Int,
) : ClickAction2 {
    /**
     * Every element of files must be a CommsVaultFile, or the cast throws when that row is
     * composed; an empty list adds no items.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(files.size) { index ->
            val file = files[index] as CommsVaultFile
            // A row counts as playing only when its fileId equals playingKey, so a null playingKey
            // marks none. All five lambdas here are non-null, so each row shows every action its
            // state allows.
            VaultFileRow(file, playingKey == file.fileId, { onPlayMemo.invoke(file.fileId) }, { onOpenFile.invoke(file) },
                { onExportFile.invoke(file.fileId) }, { onRedownloadFile.invoke(file.fileId) }, { onDeleteFile.invoke(file) })
        }
        return Unit
    }
}

/** One vault file: icon, name and "sender · size" line, then the actions that fit its state (null = not offered). */
@Composable
internal fun VaultFileRow(
    file: CommsVaultFile,
    playing: Boolean,
    onPlay: (() -> Unit)?,
    onOpen: (() -> Unit)?,
    onExport: (() -> Unit)?,
    onDownload: (() -> Unit)?,
    onDelete: (() -> Unit)?,
) {
    val s = scheme()
    // The border switches to the primary colour while this row plays, which makes the playing memo
    // stand out in the list.
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), color = color(s.panelElevated),
        border = BorderStroke(1.dp, color(if (playing) s.primary else s.panelBorder))) {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Icon(if (file.isVoiceMemo) Icons.Filled.Mic else Icons.Filled.InsertDriveFile, null, Modifier.size(18.dp),
                tint = color(s.accentSky))
            // weight(1f) gives the text column the width left after the icon and actions, so a
            // long file name ellipsizes instead of pushing the buttons off the row.
            Column(Modifier.weight(1f)) {
                Text(file.fileName, color = color(s.textPrimary), fontSize = 12.sp, fontWeight = FontWeight.Bold,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Memos show their duration and other files their size, e.g. 2,500,000 bytes shows
                // as 2.4 MB.
                val size = if (file.isVoiceMemo) CommsScreens.formatDuration(file.durationMs) else formatBytes(file.sizeBytes)
                Text("${file.senderCallsign} \u2022 $size", color = color(s.textMuted), fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace, maxLines = 1)
            }
            when {
                // The branches are checked in order, so a downloading file shows only its progress
                // and no action buttons; toInt truncates, e.g. 0.456 shows 45%.
                file.isDownloading -> Text("${(file.downloadProgress * 100).toInt()}%", color = color(s.textSecondary),
                    fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                // A file that is not on the device offers only DOWNLOAD, even a voice memo, and
                // nothing at all when onDownload is null.
                !file.isAvailableLocally -> onDownload?.let { RowAction("DOWNLOAD", it) }
                // A memo can play only when it is local and not downloading; the same button reads
                // STOP while it plays.
                file.isVoiceMemo && onPlay != null -> {
                    RowAction(if (playing) "STOP" else "PLAY", onPlay)
                    onExport?.let { RowAction("EXPORT", it) }
                }
                else -> {
                    // Local files that are not memos, and memos when onPlay is null, get OPEN and
                    // EXPORT.
                    onOpen?.let { RowAction("OPEN", it) }
                    onExport?.let { RowAction("EXPORT", it) }
                }
            }
            // Delete is offered in every state, including during a download, whenever onDelete is
            // given.
            if (onDelete != null) {
                IconButton(onClick = onDelete, modifier = Modifier.size(28.dp)) {
                    Icon(Icons.Filled.Delete, "Delete", Modifier.size(16.dp), tint = color(s.txRed))
                }
            }
        }
    }
}

/**
 * A compact text button in the primary colour, used for every row action label.
 */
@Composable
private fun RowAction(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(label, color = color(scheme().primary), fontSize = 10.sp, fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace)
    }
}

/**
 * Sizes use binary units, with whole KB but one decimal for MB: 1023 gives 1023 B, 1536 gives 1 KB
 * and 1,572,864 gives 1.5 MB.
 */
private fun formatBytes(bytes: Long): String = when {
    // Locale.US keeps the decimal separator a dot whatever the device locale is.
    bytes >= 1024L * 1024L -> String.format(java.util.Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
    bytes >= 1024L -> "${bytes / 1024L} KB"
    else -> "$bytes B"
}

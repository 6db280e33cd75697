/*
 * Draws one card in a lazy list of channel files. Content looks up the file by index and wraps
 * ChannelFileRow in a rounded, bordered surface. It binds the open and download callbacks to that
 * specific file, so the row can use argument-free handlers.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordeza.app.files.ChannelFileItem

internal class ChannelVaultItem(
    private val items: List<ChannelFileItem>,
    private val onOpen: (ChannelFileItem) -> Unit,
    private val onDownload: (ChannelFileItem) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items; an out-of-range index throws when the card is composed.
        val item = items[index]
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = RadioColors.panelElevated,
            border = BorderStroke(1.dp, RadioColors.panelBorder)
        ) {
            ChannelFileRow(
                item = item,
                onOpen = { onOpen(item) },
                onDownload = { onDownload(item) }
            )
        }
    }
}

/*
 * Renders a centered banner at the top of a private thread in a lazy list. The banner shows a
 * faded lock icon, the friend's callsign in bold monospace, and a muted note about end-to-end
 * encryption and local storage. The class holds the friend entry. The list calls the instance with
 * its item scope, so the whole header is drawn as one list item.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Header item shown at the top of a private comms thread. */
private class PrivateCommsHeader(
    private val entry: CommsFriendEntry,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // `run` makes the item scope the receiver, so modifiers that need that scope can be used
        // here; the current body uses none.
        lazyItemScope.run {
            // `fillMaxWidth` with Center alignment keeps the column centered across the list
            // width, and the 40 dp vertical padding adds space above and below it.
            Box(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 40.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Because the content description is null, accessibility services treat the
                    // icon as decorative; 75% alpha dims the LCD green.
                    Icon(
                        Icons.Filled.Lock,
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = RadioColors.lcdGreen.copy(alpha = 0.75f),
                    )
                    Text(
                        "PRIVATE COMMS WITH ${entry.callsign}",
                        color = RadioColors.textPrimary,
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Bold,
                    )
                    // Center alignment is needed because this longer note wraps to several lines,
                    // which would otherwise sit left aligned inside the centered column.
                    Text(
                        "Messages, voice memos, and Vault files are encrypted end-to-end and stored locally on each device until deleted.",
                        color = RadioColors.textMuted,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

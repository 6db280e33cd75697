/*
 * Draws the inside of a download button row: an amber refresh icon, a 4 dp gap, and an amber
 * monospace label. The label's text depends on how much of the download has finished.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Label + icon for the resume / retry download button. */
private class RetryOrResumeLabel(
    private val pct: Int,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // `run` makes the RowScope the receiver, and the icon, spacer and text go into the
        // caller's Row in that order.
        rowScope.run {
            Icon(
                Icons.Filled.Refresh,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = RadioColors.txAmber,
            )
            Spacer(Modifier.width(4.dp))
            // Any positive value counts as partial progress to resume; for example, pct = 42 gives
            // "RESUME MEMO (42%)", while zero or a negative value gives "RETRY DOWNLOAD".
            val pctLabel = if (pct > 0) "RESUME MEMO ($pct%)" else "RETRY DOWNLOAD"
            Text(
                pctLabel,
                color = RadioColors.txAmber,
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

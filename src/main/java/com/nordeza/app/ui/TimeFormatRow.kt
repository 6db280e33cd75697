/*
 * Shows a two-option 12H/24H toggle. Tapping an option stores the choice through
 * ThemePrefs.setUse24HourClock, and the highlight follows the use24HourClock value passed in by
 * the caller.
 */
package com.nordeza.app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun TimeFormatRow(
    use24HourClock: Boolean,
    context: Context,
) {
    Row(
        modifier = Modifier.padding(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each pair holds the stored value and its label, so false means 12H. With use24HourClock
        // true, only the 24H surface gets the primary fill and 12H stays transparent.
        listOf(false to "12H", true to "24H").forEach { (value, label) ->
            val selected = use24HourClock == value
            // A tap writes the preference even when that option is already selected.
            Surface(
                modifier = Modifier.clickable { ThemePrefs.setUse24HourClock(context, value) },
                shape = RoundedCornerShape(8.dp),
                color = if (selected) RadioColors.primary else Color.Transparent,
            ) {
                TimeFormatLabel(selected = selected, label = label)
            }
        }
    }
}

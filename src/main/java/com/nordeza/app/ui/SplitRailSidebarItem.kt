/*
 * Draws one channel button in the sidebar list, looked up by index from the entry list and styled
 * from the shared radio UI state. An entry counts as active when the state's channel name matches
 * the entry name, ignoring case. Active entries get a tinted fill, a thicker border in the entry
 * color and a small bar on the left edge. Tapping the button reports the entry name through the
 * callback. The inner content is drawn by ChannelRowContent.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.nordeza.app.webrtc.RadioUiState

internal class SplitRailSidebarItem(
    private val items: List<RailChannelEntry>,
    private val state: RadioUiState,
    private val onSelectChannel: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall inside items, or this throws, so the list's item count must come
        // from this same list.
        val entry = items[index]
        // Case-insensitive match: state channel "Alpha" marks the entry named "alpha" as active.
        val isActive = state.channel.equals(entry.name, ignoreCase = true)
        val entryColor = if (entry.isCustom) RadioColors.customViolet else RadioColors.railActiveCh

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Indicator bar on the left edge of the active channel
            if (isActive) {
                // While the radio is off, the bar still marks the active entry but is drawn in the
                // muted text color instead of the entry color.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .width(3.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(topEnd = 3.dp, bottomEnd = 3.dp))
                        .background(if (state.isPoweredOn) entryColor else RadioColors.railTextMuted)
                )
            }

            // The tap target is the fixed 44×38 dp surface, not the full-width row.
            Surface(
                modifier = Modifier
                    .size(44.dp, 38.dp)
                    .clickable(onClick = { onSelectChannel(entry.name) }),
                shape = RoundedCornerShape(11.dp),
                color = if (isActive) entryColor.copy(alpha = 0.22f) else RadioColors.railBtnBg,
                border = BorderStroke(
                    if (isActive) 1.2.dp else 1.dp,
                    if (isActive) entryColor else RadioColors.railBorder
                )
            ) {
                // A new content object is built on each call and invoked at once to emit the row
                // content.
                ChannelRowContent(entry, isActive, state)()
            }
        }
    }
}

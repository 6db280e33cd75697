/*
 * Renders the dual watch "OFF" chip inside a lazy list item. Tapping it passes null to
 * onSetDualWatch, which clears the watched channel.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordeza.app.webrtc.RadioUiState

@Composable
internal fun LazyItemScope.DualWatchButton(state: RadioUiState, onSetDualWatch: (String?) -> Unit) {
    val shape = RoundedCornerShape(8.dp)
    // The tinted fill and primary border show only while state.dualWatchChannel is null, matching
    // the text colour that DualWatchOffLabel picks from the same field.
    Surface(
        modifier = Modifier.clickable { onSetDualWatch(null) },
        shape = shape,
        color = if (state.dualWatchChannel == null) RadioColors.primary.copy(alpha = 0.18f) else RadioColors.panelElevated,
        border = BorderStroke(1.dp, if (state.dualWatchChannel == null) RadioColors.primary else RadioColors.panelBorder),
    ) {
        DualWatchOffLabel(state)
    }
}

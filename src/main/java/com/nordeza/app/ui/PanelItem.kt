/*
 * Renders the panel as a lazy-list item. It is a full-width surface with 12 dp top padding, 14 dp
 * rounded corners, the panel background and a 1 dp panel border. Inside it, PanelContent is drawn
 * for the given state.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordeza.app.webrtc.RadioUiState

@Composable
private fun LazyItemScope.PanelItem(state: RadioUiState) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
        shape = RoundedCornerShape(14.dp),
        color = RadioColors.panelBg,
        border = BorderStroke(1.dp, RadioColors.panelBorder),
    ) { PanelContent(state) }
}

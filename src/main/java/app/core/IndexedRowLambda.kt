/*
 * Reads the preset state on every composition and styles one Surface chip from the scheme's
 * colours to match. A tap passes null on through fire.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The channel picker row's leading item (id 2): an "OFF" chip, selected while no channel is picked; tapping it
 * hands null to onSelect.
 */
class IndexedRowLambda(private val id: Int, private val presetState: Any?, private val onSelect: Any?) : BodyLambda({
    val s = scheme()
    /**
     * Any non-null preset value means a channel is picked, so the chip shows as unselected.
     */
    val selected = StateAction.get(presetState) == null
    /**
     * Selected gives a primary fill at 0.2 alpha with a primary border; unselected gives an opaque
     * panelElevated fill with a panelBorder edge. copy changes only the alpha.
     */
    Surface(onClick = { fire(onSelect, null) }, shape = RoundedCornerShape(10.dp),
        color = color(if (selected) s.primary else s.panelElevated).copy(alpha = if (selected) 0.2f else 1f),
        border = BorderStroke(1.dp, color(if (selected) s.primary else s.panelBorder))) {
        // The text colour follows the same test: primary when selected, textPrimary otherwise.
        Text("OFF", Modifier.padding(horizontal = 10.dp, vertical = 6.dp), color = color(if (selected) s.primary else s.textPrimary),
            fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
    }
})

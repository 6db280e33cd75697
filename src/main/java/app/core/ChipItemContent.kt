/*
 * Renders one preset channel in a lazy row. The item index picks the preset, and its toString is
 * the channel name. The chip is highlighted when the shared preset state holds that same name. A
 * tap passes the name to onSelect through fire; the chip does not write presetState itself.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One preset channel chip of the tune row (LazyRow item): selecting it hands the channel name to onSelect. */
class ChipItemContent(private val presets: List<*>, private val presetState: Any?, private val onSelect: Any?, private val id: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index arrives boxed as a Number. An index past the end of presets throws.
        val name = presets[(index as Number).toInt()].toString()
        return runBody({
            val s = scheme()
            // Selection is a plain equality test between the state's value and the name. If
            // presetState is not a StateValue, no chip shows as selected.
            val selected = (presetState as? StateValue)?.value == name
            // A selected chip is tinted with the primary colour at 20% alpha and bordered in
            // primary. An unselected chip uses the opaque elevated panel colour with the panel
            // border.
            Surface(onClick = { fire(onSelect, name) }, shape = RoundedCornerShape(10.dp),
                color = color(if (selected) s.primary else s.panelElevated).copy(alpha = if (selected) 0.2f else 1f),
                border = BorderStroke(1.dp, color(if (selected) s.primary else s.panelBorder))) {
                Text(name, Modifier.padding(horizontal = 10.dp, vertical = 6.dp), color = color(if (selected) s.primary else s.textPrimary),
                    fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            }
        }, composer)
    }
}

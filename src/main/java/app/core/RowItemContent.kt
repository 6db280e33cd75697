/*
 * Draws one chip of a lazy row from a shared item list and a shared selection holder. The index
 * picks the item, the holder's current value decides the highlight, and a tap writes the item back
 * into the holder, so all chips built with that holder compare against the new value.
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

/** One entry of a horizontal chip row (LazyRow item); tapping it makes it the held value. */
class RowItemContent(private val items: List<*>, private val selected: ValueHolder?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index must lie within items, or the lookup throws; scope and changed are not read.
        val item = items[(index as Number).toInt()]
        return runBody({
            val s = scheme()
            // Compared with equals; a holder that is null or not a StateValue leaves every chip
            // unselected, and one that is not a MutableValue makes taps do nothing.
            val isSelected = (selected as? StateValue)?.value == item
            Surface(onClick = { (selected as? MutableValue)?.setValue(item) }, shape = RoundedCornerShape(10.dp),
                color = color(s.panelElevated), border = BorderStroke(1.dp, color(if (isSelected) s.primary else s.panelBorder))) {
                Text(item.toString(), Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    color = color(if (isSelected) s.primary else s.textPrimary), fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }, composer)
    }
}

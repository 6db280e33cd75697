/*
 * Draws a tab's label text at 11sp in the tab's colour, bold while the tab is selected and normal
 * weight otherwise.
 */
package app.core

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A comms tab's label in [tabColor]; bold while selected. */
class TabLabel(private val selected: Boolean, private val tabColor: Long, private val label: String, private val id: Int) : BodyLambda({
    /**
     * tabColor arrives as a packed Long and is converted by color() before the text is drawn.
     */
    Text(label, color = color(tabColor), fontSize = 11.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
})

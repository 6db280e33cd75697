/*
 * Composable pill body: a padded row with an optional 12 dp icon and a one-line bold 10 sp label,
 * both tinted with the same color value.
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

/** Content of a small pill: icon and label in [color]; [LAMBDA] is the "PRO" pill of a theme the free plan lacks. */
class PillContent(private val id: Int, private val color: Long, private val label: String, private val icon: ImageVector?) : BodyLambda({
    Row(Modifier.padding(horizontal = 8.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null icon leaves only the label. The 2 dp end padding separates the icon from the
        // text.
        if (icon != null) Icon(icon, null, Modifier.size(12.dp).padding(end = 2.dp), tint = color(color))
        Text(label, color = color(color), fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1)
    }
}) {
    companion object {
        /**
         * Built once when the class loads, so scheme().primary is read at that moment and the
         * captured Long stays fixed afterwards.
         */
        @JvmField
        val LAMBDA: ComposeContent = ComposeContent(-1013, PillContent(0, scheme().primary, "PRO", null), false)
    }
}

/*
 * Lays out a reply quote as a padded column: the sender's name in the given accent colour over a
 * preview in the scheme's secondary text colour.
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

/** The reply quote over a message: sender and preview; tapping calls [onClick]. */
class ReplyQuoteContent(private val accentColor: Long, private val onClick: ContentSupplier?, private val name: String,
        private val preview: String) : BodyLambda({
    Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        // The name is held to one line and the preview to two, both ending in an ellipsis when
        // cut, so a long quote cannot grow past three lines of text.
        Text(name, color = color(accentColor), fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(preview, color = color(scheme().textSecondary), fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
})

/*
 * Supplies the call screen's header as a composable body: a single bold label that reads GROUP
 * VIDEO when multiplePeers is true and VIDEO CALL otherwise.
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

/** The fullscreen call screen's top header, kept clear of the system bars. */
class HeaderContent(private val insets: Any?, private val multiplePeers: Boolean) : BodyLambda({
    /**
     * statusBarsPadding comes first, so the 12 dp gap is added below the status bar inset rather
     * than overlapping it.
     */
    Text(if (multiplePeers) "GROUP VIDEO" else "VIDEO CALL", Modifier.statusBarsPadding().padding(12.dp),
        color = color(scheme().textPrimary), fontSize = 12.sp, fontWeight = FontWeight.Bold)
})

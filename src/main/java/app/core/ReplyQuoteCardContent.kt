/*
 * Lays out the quoted message in a reply card as a padded column, with the sender's name over a
 * preview, each coloured from a packed colour value passed in.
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

/** The quoted message inside a reply bubble: sender name and preview. */
class ReplyQuoteCardContent(private val accentColor: Long, private val preview: String, private val previewColor: Long,
        private val nameColor: Long, private val name: String) : BodyLambda({
    Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        Text(name, color = color(nameColor), fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // The preview gets up to two lines and the name one, each cut with an ellipsis, so a long
        // message keeps the card's height bounded.
        Text(preview, color = color(previewColor), fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
})

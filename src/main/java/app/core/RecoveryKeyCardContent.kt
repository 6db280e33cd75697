/*
 * Renders a tappable summary row for a loaded recovery key: a key icon, then a column with a
 * heading, the account name and the fingerprint, with the whole row handing taps to onRecover
 * through fire.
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

/** The loaded recovery-key file on the login screen: its account and fingerprint, tap to choose another file. */
class RecoveryKeyCardContent(private val id: Int, private val onRecover: Any?, private val key: RecoveryKey?) : BodyLambda({
    /**
     * The scheme is read once, so the icon and all three texts take their colours from the same
     * scheme.
     */
    val s = scheme()
    /**
     * clickable comes before padding, so the 12dp padding is part of the tap target rather than
     * outside it.
     */
    Row(Modifier.fillMaxWidth().clickable { fire(onRecover) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Key, null, Modifier.size(20.dp), tint = color(s.primary))
        // weight(1f) gives the text column all the width left after the 20dp icon, which lets the
        // single-line texts ellipsize instead of widening the row.
        Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Text("RECOVERY KEY LOADED", color = color(s.primary), fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            // A null key shows empty name and fingerprint lines under the heading instead of
            // hiding the card.
            Text(key?.username ?: "", color = color(s.textPrimary), fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            Text(key?.fingerprint ?: "", color = color(s.textSecondary), fontSize = 10.sp, fontFamily = FontFamily.Monospace, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
    }
})

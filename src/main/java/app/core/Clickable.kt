/*
 * Builds the content of the banner for an ongoing call: a Row holding an icon and a single line of
 * text, both tinted in the theme's online green. The call object chooses the icon (video or
 * voice), the label prefix and the trailing hint. The hint reads CONNECTING... until isConnected
 * is true.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.comms.ActiveCommsCall

/** The thread list's active-call banner (id 1): call kind, the friend's callsign and "tap to return". */
class Clickable(private val call: ActiveCommsCall, private val id: Int) : BodyLambda({
    val green = color(scheme().onlineGreen)
    Row(
        Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon has no content description (null); the text beside it already names the call
        // kind.
        Icon(if (call.isVideo) Icons.Filled.Videocam else Icons.Filled.Call, null, Modifier.size(16.dp), tint = green)
        // For a connected video call with friend ABC, the line reads "VIDEO CALL • ABC  —  TAP TO
        // RETURN". Text that does not fit on one line is cut with an ellipsis.
        Text(
            (if (call.isVideo) "VIDEO CALL • " else "VOICE CALL • ") + call.friendCallsign +
                (if (call.isConnected) "  —  TAP TO RETURN" else "  —  CONNECTING..."),
            color = green, fontSize = 11.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
})

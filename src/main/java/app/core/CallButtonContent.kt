/*
 * Draws a conversation's call icon as a composable body: id 1 gives the videocam icon described as
 * "Video call", and any other id gives the phone icon described as "Voice call".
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

/** Call button icon of a conversation: 0 voice call, 1 video call; muted while another call is active. */
class CallButtonContent(private val threadCall: Any?, private val otherCallActive: Boolean, private val id: Int) : BodyLambda({
    /**
     * Tint priority: another active call mutes the icon even when threadCall is set; otherwise a
     * non-null threadCall gives onlineGreen, and null gives primary.
     */
    Icon(if (id == 1) Icons.Filled.Videocam else Icons.Filled.Call, if (id == 1) "Video call" else "Voice call",
        tint = color(if (otherCallActive) scheme().textMuted else if (threadCall != null) scheme().onlineGreen else scheme().primary))
})

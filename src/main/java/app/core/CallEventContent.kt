/*
 * Renders a call event as a compact row with a phone icon and text, both in textSecondary; the
 * text comes from the message when it is a CommsMessage.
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

/** A call event entry in a conversation (missed / ended call), with a close action. */
class CallEventContent(private val message: Any?, private val onClose: ContentSupplier, private val id: Int) : BodyLambda({
    /**
     * The padding of 10 horizontally and 6 vertically keeps the row small, and the icon stays
     * vertically centred against the 11sp text.
     */
    Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Call, null, Modifier.size(14.dp), tint = color(scheme().textSecondary))
        Text(callEventText(message), Modifier.padding(start = 6.dp), color = color(scheme().textSecondary), fontSize = 11.sp)
    }
})

/**
 * Falls back to "Call" whenever message is not a CommsMessage, including when it is null.
 */
private fun callEventText(message: Any?): String =
    (message as? com.nordeza.app.comms.CommsMessage)?.text ?: "Call"

package app.core

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** The direct-message sheet's title (id 8): "DM" and the peer's callsign. */
class TitleContent(private val id: Int, private val peer: PeerInfo) : BodyLambda({
    Text("DM • ${peer.callsign}", fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, maxLines = 1,
        overflow = TextOverflow.Ellipsis)
})

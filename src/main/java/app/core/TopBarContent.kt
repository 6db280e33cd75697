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

/**
 * The top bar of the fullscreen call screen: the channel or peer label with the peer count, and buttons for the
 * floating HUD, swapping the main and small video, fit/fill and closing the screen.
 */
class TopBarContent(
    private val multiplePeers: Boolean, private val remoteEntries: List<*>, private val remoteEntry: Any?, private val peers: List<*>,
    private val selectedPeer: Any?, private val onDismiss: Any?, private val call: Any?, private val channelName: String?,
    private val mainLabel: String?, private val localTrack: Any?, private val onEnterPipHud: Any?, private val fitVideo: Any?,
    private val swapped: Any?,
) : BodyLambda({
    val s = scheme()
    Row(Modifier.fillMaxWidth().statusBarsPadding().background(Color.Black.copy(alpha = 0.45f)).padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(mainLabel ?: channelName ?: "", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            val sub = if (multiplePeers) "${peers.size} ON CHANNEL" else if (call != null) "VIDEO CALL" else (channelName ?: "")
            Text(sub, color = color(s.textSecondary), fontSize = 10.sp, fontFamily = FontFamily.Monospace, maxLines = 1)
        }
        if (localTrack != null && remoteEntry != null) {
            IconButton(onClick = { (swapped as? MutableValue)?.let { it.setValue(it.value != true) } }) {
                Icon(Icons.Filled.SwapHoriz, "Swap video", tint = Color.White)
            }
        }
        IconButton(onClick = { (fitVideo as? MutableValue)?.let { it.setValue(it.value != true) } }) {
            Icon(if ((fitVideo as? StateValue)?.value == true) Icons.Filled.ZoomOutMap else Icons.Filled.FitScreen, "Fit video", tint = Color.White)
        }
        IconButton(onClick = { fire(onEnterPipHud) }) { Icon(Icons.Filled.PictureInPicture, "Floating view", tint = Color.White) }
        IconButton(onClick = { fire(onDismiss) }) { Icon(Icons.Filled.Close, "Close", tint = Color.White) }
    }
})

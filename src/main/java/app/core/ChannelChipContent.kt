package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * An audio-control chip's content (ComposeScreens.channelChip): the icon, described by [label], centred, in the
 * chip's colour [tint] while [selected] and in the secondary text colour otherwise.
 */
class ChannelChipContent(
    private val selected: Boolean,
    private val tint: Long,
    private val icon: ImageVector,
    private val label: String,
) : BodyLambda({
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(icon, label, Modifier.size(16.dp), tint = color(if (selected) tint else scheme().textSecondary))
    }
})

package app.core

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The settings sheet's dual-watch row (LazyRow content, id 11): an OFF chip, then one chip per preset other than the
 * current channel; picking one hands the channel (null for OFF) to the callback.
 */
class ListContentLambda(@JvmField val id: Int, @JvmField val state: RadioUiState, @JvmField val onSelect: ClickAction2) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val lazy = scope as LazyListScope
        lazy.item { ChannelChip("OFF", state.dualWatchChannel == null) { onSelect.invoke(null) } }
        val channels = ComposeEffects.defaultChannels().filter { it != state.channel }.map { it.toString() }
        lazy.items(channels.size) { index ->
            val channel = channels[index]
            ChannelChip(channel, state.dualWatchChannel == channel) { onSelect.invoke(channel) }
        }
        return Unit
    }
}

package app.core

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The widget tune window's saved-custom-channels row (LazyRow content, id 1): the radio state's saved channels as
 * chips; picking one fills the channel and passcode fields.
 */
class SavedChannelHandler(
    @JvmField val radioState: Any?,
    @JvmField val channelState: Any?,
    @JvmField val passcodeState: Any?,
    @JvmField val id: Int,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        val state = StateAction.get(radioState) as RadioUiState
        savedChannelItems(scope as LazyListScope, state.savedCustomChannels, channelState, passcodeState)
        return Unit
    }
}

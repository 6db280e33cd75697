package com.nordeza.app.widget

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.core.ComposeActivity
import app.core.ComposeContent
import app.core.ComposeHost
import app.core.ToggleState
import app.core.TuneScreenContent
import com.nordeza.app.RadioApplication
import kotlinx.coroutines.launch

/**
 * The widget's QUICK CHAT window (TuneScreenContent kind 1): the channel's messages and a field that sends a
 * channel message; an empty message sends nothing, a send with the radio off only shows a toast, close finishes.
 */
class WidgetQuickChatActivity : ComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = (application as? RadioApplication)?.radioEngine ?: run { finish(); return }
        // The radio state, kept current while the window is open so sent and received messages show.
        val state = ToggleState(engine.radioStateFlow.value)
        lifecycleScope.launch { engine.radioStateFlow.collect { state.value = it } }
        ComposeHost.setContent(this, ComposeContent(-1418823746,
                TuneScreenContent(state, this, engine, ToggleState(""), 1), true))
    }
}

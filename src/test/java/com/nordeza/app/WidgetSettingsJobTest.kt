package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.WidgetAppearance
import com.nordeza.app.widget.RadioLargeWidgetProvider
import com.nordeza.app.widget.RadioMiniWidgetProvider
import com.nordeza.app.widget.WidgetConfigActivity
import com.nordeza.app.widget.WidgetQuickChatActivity
import com.nordeza.app.widget.WidgetTuneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The large and mini widgets and their windows: the appearance settings save 50% opacity for one widget and redraw
 * it (the other keeps its background); the tune window tunes to a picked preset; quick chat sends a channel line;
 * the large widget's next button changes channel and the mini widget's PTT button keys the mic.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSettingsJobTest {
    @Test
    fun theWidgetWindowsAndButtonsDriveTheRadio() {
        val app = RuntimeEnvironment.getApplication() as RadioApplication
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val engine = app.radioEngine()
        WidgetAppearance.cachedGlobal = null // a static cache: an earlier test's saved appearance outlives its app
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val large = widgets.createWidget(RadioLargeWidgetProvider::class.java, R.layout.widget_radio_large)
        val mini = widgets.createWidget(RadioMiniWidgetProvider::class.java, R.layout.widget_radio_mini)
        val bg = { id: Int, layer: Int -> widgets.getViewFor(id).findViewById<ImageView>(layer)!!.imageAlpha }

        val config = open(WidgetConfigActivity::class.java, Intent().putExtra("appWidgetId", large))
        tap("50%")
        tap("APPLY")
        assertTrue(config.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        assertEquals(127, bg(large, R.id.lg_bg_layer))
        assertEquals(255, bg(mini, R.id.widget_bg_layer))

        // The large widget's TUNE opens the tune window: the free plan can't join a custom channel there either; a
        // preset tunes, and the widgets show it.
        widgets.getViewFor(large).findViewById<View>(R.id.lg_btn_tune)!!.performClick()
        val tune = open(WidgetTuneActivity::class.java, shadowOf(app).nextStartedActivity)
        type("Channel Name / Frequency", "OPS-7")
        type("Custom Passcode (optional)", "kilo")
        tap("TUNE & CONNECT")
        assertEquals("Custom Encrypted Channels requires Pro or Business", ShadowToast.getTextOfLatestToast())
        assertTrue(!tune.isFinishing && !engine.radioStateFlow.value.isPoweredOn && engine.radioStateFlow.value.channel != "OPS-7")
        type("Channel Name / Frequency", "")
        tap("145.500")
        tap("TUNE & CONNECT")
        assertTrue(tune.isFinishing && engine.radioStateFlow.value.isPoweredOn && engine.radioStateFlow.value.channel == "145.500")
        assertEquals("145.500", widgets.getViewFor(large).findViewById<TextView>(R.id.lg_channel_text)!!.text.toString())

        val chat = open(WidgetQuickChatActivity::class.java, Intent())
        nodes(chat).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("over and out"))
        // The send button is the window's last control.
        nodes(chat).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { engine.radioStateFlow.value.channelMessages.any { (it as app.core.ChatMessage).text == "over and out" } }

        widgets.getViewFor(large).findViewById<View>(R.id.lg_btn_next)!!.performClick()
        waitFor { engine.radioStateFlow.value.channel == "146.520" }
        widgets.getViewFor(mini).findViewById<View>(R.id.widget_btn_ptt)!!.performClick()
        waitFor { engine.radioStateFlow.value.isTransmitting }
    }

    private fun open(type: Class<out Activity>, intent: Intent): Activity =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        settle()
        return nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }
}

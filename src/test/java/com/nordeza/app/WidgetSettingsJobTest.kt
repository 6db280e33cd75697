package com.nordeza.app

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val large = widgets.createWidget(RadioLargeWidgetProvider::class.java, R.layout.widget_radio_large)
        val mini = widgets.createWidget(RadioMiniWidgetProvider::class.java, R.layout.widget_radio_mini)
        val bg = { id: Int, layer: Int -> widgets.getViewFor(id).findViewById<ImageView>(layer)!!.imageAlpha }

        val config = open(WidgetConfigActivity::class.java, Intent().putExtra("appWidgetId", large))
        click(config, "50%")
        click(config, "APPLY")
        assertTrue(config.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)
        assertEquals(127, bg(large, R.id.lg_bg_layer))
        assertEquals(255, bg(mini, R.id.widget_bg_layer))

        val tune = open(WidgetTuneActivity::class.java, Intent())
        click(tune, "145.500")
        click(tune, "TUNE & CONNECT")
        waitFor { engine.radioStateFlow.value.isPoweredOn && engine.radioStateFlow.value.channel == "145.500" }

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

    /** Runs the click action of the window's control labelled [label]. */
    private fun click(activity: Activity, label: String) {
        val node = nodes(activity).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == label } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach(::walk) }
        fun find(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(activity.window.decorView)
        return out
    }
}

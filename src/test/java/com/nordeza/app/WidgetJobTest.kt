/*
 * Places the radio widget through the shadow AppWidgetManager, then clicks its power button twice
 * and checks that the application's engine turns on and then off again.
 */
package com.nordeza.app

import android.Manifest
import android.appwidget.AppWidgetManager
import android.view.View
import com.nordeza.app.widget.RadioAppWidgetProvider
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widget: placed, it draws the radio; its power button powers the radio on and off. */
@RunWith(RobolectricTestRunner::class)
class WidgetJobTest {
    @Test
    fun thePowerButtonTogglesTheRadio() {
        val app = RuntimeEnvironment.getApplication() as RadioApplication
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RadioAppWidgetProvider::class.java, R.layout.widget_radio)
        // A lambda rather than a saved view, so each click finds the button in the widget's
        // current views.
        val power = { widgets.getViewFor(id).findViewById<View>(R.id.widget_btn_power)!! }
        assertFalse(app.radioEngine().radioStateFlow.value.isPoweredOn)
        power().performClick()
        // waitFor polls, because the click's effect on the engine may arrive later.
        waitFor { app.radioEngine().radioStateFlow.value.isPoweredOn }
        power().performClick()
        waitFor { !app.radioEngine().radioStateFlow.value.isPoweredOn }
    }
}

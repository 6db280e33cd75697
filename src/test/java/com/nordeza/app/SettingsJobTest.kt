package com.nordeza.app

import android.content.SharedPreferences
import app.core.ChatActionTask
import app.core.TimerController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Settings: the app-lock PIN from the settings screen's action is kept only when it is 4 to 8 digits, as a salted
 * hash; a licence key the licence server refuses leaves the paid features locked.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    @Test
    fun aValidPinLocksTheAppAndARefusedLicenceKeyUnlocksNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val savePin = ChatActionTask(activity, 2)
        assertEquals(false, savePin.invoke("12a4", false, 0L))
        assertEquals(false, savePin.invoke("123", false, 0L))
        assertFalse(activity.settingsState.value.enabled)
        assertEquals(true, savePin.invoke(" 4821 ", false, 30_000L))
        assertTrue(activity.settingsState.value.enabled)
        val prefs = activity.radioEngine.logger.prefs as SharedPreferences
        assertEquals(TimerController.hashPin("4821", prefs.getString("pin_salt", null)), prefs.getString("pin_hash", null))

        val licence = activity.radioEngine.callRepository
        runBlocking { licence.activate("ABCD-EFGH-IJKL", "acct", "device") }
        assertFalse(licence.isLicensed)
        assertFalse(licence.isUnlocked)
    }
}

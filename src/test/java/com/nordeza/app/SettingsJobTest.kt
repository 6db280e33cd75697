package com.nordeza.app

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import app.core.ActionHandler
import app.core.ActionHandler2
import app.core.ActivityAction
import app.core.ChatActionTask
import app.core.CoroutineRunnable
import app.core.EcdsaVerifyContinuation
import app.core.MainActivityAction
import app.core.TimerController
import app.core.TuneCoroutine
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
 * hash; leaving the app for longer than the lock timeout asks for it on return, and only that PIN unlocks; disabling
 * the lock forgets it. A locked feature asks for the upgrade; a licence key the licence server refuses leaves it
 * locked with the server's reason, a refresh is refused too, and removing the licence clears the error.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun aValidPinLocksTheAppOnReturnAndOnlyThatPinUnlocksIt() {
        val savePin = ChatActionTask(activity, 2)
        assertEquals(false, savePin.invoke("12a4", false, 0L))
        assertEquals(false, savePin.invoke("123", false, 0L))
        assertFalse(activity.settingsState.value.enabled)
        assertEquals(true, savePin.invoke(" 4821 ", false, 30_000L))
        assertTrue(activity.settingsState.value.enabled)
        val prefs = activity.radioEngine.logger.prefs as SharedPreferences
        assertEquals(TimerController.hashPin("4821", prefs.getString("pin_salt", null)), prefs.getString("pin_hash", null))

        controller.pause().stop().restart().resume()
        assertFalse(activity.showReturnPrompt.value)
        ActionHandler2(activity, 6).invoke(true, 0L)
        assertTrue(activity.settingsState.value.biometricEnabled && activity.settingsState.value.timeoutMillis == 0L)
        controller.pause().stop().restart().resume()
        assertTrue(activity.showReturnPrompt.value)
        val unlock = ActionHandler(activity, 25)
        assertEquals(false, unlock.invoke("1234"))
        assertEquals(true, unlock.invoke(" 4821"))
        ActivityAction(activity, 18).getContent()
        assertFalse(activity.showReturnPrompt.value)

        MainActivityAction(activity, 23).getContent()
        assertFalse(activity.settingsState.value.enabled)
        assertEquals(false, unlock.invoke("4821"))
        controller.pause().stop().restart().resume()
        assertFalse(activity.showReturnPrompt.value)
    }

    @Test
    fun aLockedFeatureAsksForTheUpgradeAndARefusedKeyUnlocksNothing() {
        MainActivityAction(activity, 11).getContent()
        assertEquals("Voice Memos", activity.blockedReason.value)
        val feedback = mutableStateOf<Any?>(null)
        val activate = EcdsaVerifyContinuation(TuneCoroutine(activity, null, null), mutableStateOf(" ABCD-EFGH-IJKL "),
            mutableStateOf(true), ActivityAction(activity, 15), feedback, null)
        runBlocking { (activate as suspend (Any?) -> Any?).invoke(null) }
        assertEquals("Licence key not recognised", feedback.value)
        assertEquals("Voice Memos", activity.blockedReason.value)
        val licence = activity.radioEngine.callRepository
        assertFalse(licence.isLicensed || licence.isUnlocked)

        runBlocking { (CoroutineRunnable(activity, null, null, 1) as suspend () -> Any?).invoke() }
        assertEquals("Licence not recognised", licence.state().lastError)
        ActivityAction(activity, 5).getContent()
        assertEquals("", licence.state().lastError)
        assertFalse(licence.state().isPaid)
        activity.radioEngine.disconnect()
    }
}

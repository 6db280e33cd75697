package com.nordeza.app

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import app.core.ActivityAction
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
 * Settings: the app-lock PIN set on the profile sheet is kept only when it is 4 to 8 digits, as a salted hash; leaving
 * the app for longer than the lock timeout asks for it on return, where the lock screen's keypad refuses a wrong PIN
 * and only that PIN unlocks; switching the lock off forgets it. A locked feature asks for the upgrade; a licence key the licence server refuses leaves it
 * locked with the server's reason, a refresh is refused too, and removing the licence clears the error.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun aValidPinLocksTheAppOnReturnAndOnlyThatPinUnlocksIt() {
        val name = signUp()
        tap("@$name • Available")
        tapAfter("Off • Tap to set a 4–8 digit PIN")
        for (pin in listOf("12a4", "123", " 4821 ")) {
            type("New PIN (4-8 digits)", pin)
            type("Confirm PIN", pin)
            tap("SAVE PIN")
            assertEquals(pin == " 4821 ", activity.settingsState.value.enabled)
        }
        val prefs = activity.radioEngine.logger.prefs as SharedPreferences
        assertEquals(TimerController.hashPin("4821", prefs.getString("pin_salt", null)), prefs.getString("pin_hash", null))
        tap("1 min")
        tap("CLOSE")
        controller.pause().stop().restart().resume()
        assertFalse(activity.showReturnPrompt.value)

        tap("@$name • Available")
        tap("Immediate")
        tapAfter("Allow Fingerprint / Device Lock")
        assertTrue(!activity.settingsState.value.biometricEnabled && activity.settingsState.value.timeoutMillis == 0L)
        tap("CLOSE")
        controller.pause().stop().restart().resume()
        settle()
        val locked = "Enter your App Lock PIN to unlock"
        assertTrue(locked in windowTexts())
        "1234".forEach { tap(it.toString()) }
        tap("UNLOCK")
        assertTrue("Incorrect PIN" in windowTexts() && locked in windowTexts())
        "4821".forEach { tap(it.toString()) }
        tap("UNLOCK")
        assertFalse(locked in windowTexts() || activity.showReturnPrompt.value)

        tap("@$name • Available")
        tapAfter("Active • Protects app on open & resume")
        assertFalse(activity.settingsState.value.enabled)
        tap("CLOSE")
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

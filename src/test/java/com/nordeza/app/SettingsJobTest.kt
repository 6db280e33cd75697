package com.nordeza.app

import android.Manifest
import android.content.SharedPreferences
import app.core.TimerController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Settings: the app-lock PIN set on the profile sheet is kept only when it is 4 to 8 digits, as a salted hash; leaving
 * the app for longer than the lock timeout asks for it on return, over every window (the profile sheet left open),
 * where the lock screen's keypad refuses a wrong PIN and only that PIN unlocks; switching the lock off forgets it. A
 * licence key typed into the options' licence card or into the upgrade dialog of a locked feature (voice memos) is
 * refused by the licence server: its reason shows and the feature stays locked. On a paid plan the card's REFRESH is
 * refused too, with the reason shown, and REMOVE forgets the stored licence and clears the reason.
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
        controller.pause().stop().restart().resume()
        settle()
        val locked = "Enter your App Lock PIN to unlock"
        // The lock covers the profile sheet left open: its CLOSE and LOG OUT are out of reach.
        assertTrue(onTop(locked) && shows("LOG OUT") && !onTop("LOG OUT") && !onTop("CLOSE"))
        "1234".forEach { tap(it.toString()) }
        tap("UNLOCK")
        assertTrue("Incorrect PIN" in windowTexts() && locked in windowTexts())
        "4821".forEach { tap(it.toString()) }
        tap("UNLOCK")
        assertFalse(locked in windowTexts() || activity.showReturnPrompt.value)

        tapAfter("Active • Protects app on open & resume")
        assertFalse(activity.settingsState.value.enabled)
        tap("CLOSE")
        controller.pause().stop().restart().resume()
        assertFalse(activity.showReturnPrompt.value)
    }

    @Test
    fun aLockedFeatureAsksForTheUpgradeAndARefusedKeyUnlocksNothing() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        signUp()
        tap("Options & Stealth Mode")
        type(KEY_FIELD, " ABCD-EFGH-IJKL ")
        tap("ACTIVATE")
        waitFor { settle(100); shows("Licence key not recognised") }
        tap("CLOSE")
        tap("Power On")
        waitFor { settle(100); shows("P2P E2E • LOCALHOST") }
        tap("Voice memo")
        assertTrue(shows("UNLOCK VOICE MEMOS") && activity.blockedReason.value == "Voice Memos")
        type(KEY_FIELD, "WXYZ-1234")
        tap("ACTIVATE")
        waitFor { settle(100); shows("Licence key not recognised") }
        assertEquals("Voice Memos", activity.blockedReason.value)
        val licence = activity.radioEngine.callRepository
        assertFalse(licence.isLicensed || licence.isUnlocked)
        tap("CLOSE")
        assertFalse(activity.isRecordingVoiceMemo.value || shows("UNLOCK VOICE MEMOS"))
        activity.radioEngine.disconnect()
    }

    @Test
    @Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])
    fun aLicenceRefreshTheServerRefusesShowsWhyAndRemovingTheLicenceClearsIt() {
        signUp()
        tap("Options & Stealth Mode")
        tap("REFRESH")
        waitFor { settle(100); shows("Licence not recognised") }
        val licence = activity.radioEngine.callRepository
        assertEquals("Licence not recognised", licence.state().lastError)
        tap("REMOVE")
        assertFalse(shows("Licence not recognised"))
        assertEquals("", licence.state().lastError)
        assertEquals("", licence.token)
    }

    private companion object {
        const val KEY_FIELD = "OPCOMMS-PRO / BIZ / TEST Key"
    }
}

package app.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.nordeza.app.MainActivity
import com.nordeza.app.await
import com.nordeza.app.tap
import com.nordeza.app.type
import com.nordeza.app.windowTexts
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The account jobs past sign-up, through the profile's and login screen's handlers on MainActivity and the account
 * server stand-in: enabling cloud sync pushes the merged vault, sync-now pulls another device's vault into this
 * station; the exported recovery key is registered on the server and saved to the chosen file, and after logging
 * out that file, picked on the login screen's recovery form, resets the password there (a refused password keeps it).
 */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryJobTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val name = "keeper" + (System.nanoTime() % 1_000_000) // the stand-in keeps its accounts for the whole run

    @Test
    fun enableSyncPushesAndSyncNowPulls() {
        assertNull(await { LoginAction(activity, null).invoke(name, "first-pass", "Keeper", it) })
        ContactStore.addOrUpdateContact(activity.radioEngine.clock, "LOCAL1", "", "", "local1", 0)
        assertEquals("Incorrect password for @$name", await { EnableCloudSyncAction(activity, null).render("wrong-pass", it) })
        assertNull(await { EnableCloudSyncAction(activity, null).render("first-pass", it) })
        val keys = keys("first-pass")
        val pushed = (AccountVault.login(keys) as ApiOk).value as VaultResponse
        assertEquals(2, pushed.rev)
        assertEquals(2, active().zkRevision)
        val vault = JSONObject(AccountVault.decryptVaultBlob(pushed.vaultBlob, keys)!!)
        assertTrue(vault.toString(), vault.getJSONArray("contacts").toString().contains("LOCAL1"))

        // Another device adds a contact; this station's sync-now (profile sheet) pulls it in.
        vault.put("contacts", JSONArray().put(JSONObject().put("n", "REMOTE1").put("u", "remote1")))
        assertTrue(AccountVault.pushVault(keys, 2, AccountVault.encryptVaultBlob(vault.toString(), keys), 1L) is ApiOk)
        ActivityAction(activity, 6).content
        waitFor { active().zkRevision == 3 && contacts().contains("REMOTE1") }
    }

    @Test
    fun exportedKeyFileRecoversTheAccountAfterLogout() {
        assertNull(await { LoginAction(activity, null).invoke(name, "first-pass", "Keeper", it) })
        val radio = ObservableState(activity.radioEngine.radioStateFlow)
        val export = await { CoroutineRunnable(activity, radio, null, 0).invoke(it) } as RecoveryKeyExportResult
        assertTrue(export.message, export.ok && export.cloudRegistered && active().zkHasWrapKey)
        // The save-file picker opens for the key file; the chosen document receives it.
        val saved = ByteArrayOutputStream()
        val file = save(Uri.parse("content://docs/key.json"), { shadowOf(activity.contentResolver).registerOutputStream(it, saved) })
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, file.action)
        waitFor { saved.size() > 0 }
        assertEquals(export.jsonContent, saved.toString())

        MainActivityAction(activity, 24).content // log out
        assertNull(activity.appServices.activeAccountId)
        // The login screen: recover with the key file, picked, and a new password.
        tap("SIGN IN")
        tap("Forgot password? Recover with Key File (.json)")
        tap("SELECT RECOVERY KEY (.JSON)")
        save(Uri.parse("content://docs/picked.json"), { shadowOf(activity.contentResolver).registerInputStream(it, ByteArrayInputStream(saved.toByteArray())) })
        waitFor { activity.pendingNotice.value != null }
        assertEquals(name, activity.pendingDeepLink.value!!.username)
        // A refused password keeps the key for another try.
        type("New Password (min 4 chars)", "abc")
        type("Confirm New Password", "abc")
        tap("RECOVER ACCOUNT")
        waitFor { "New password must be at least 4 characters" in windowTexts() }
        assertEquals(name, activity.pendingDeepLink.value!!.username)
        type("New Password (min 4 chars)", "new-pass")
        type("Confirm New Password", "new-pass")
        tap("RECOVER ACCOUNT")
        waitFor { activity.appServices.activeAccountId != null }
        assertEquals(name, active().username)
        assertTrue(AccountVault.login(keys("new-pass")) is ApiOk)
        assertEquals("Incorrect password", await { NavigationAction(activity, null, 1).invoke(name, "first-pass", it) })
        assertNull(await { NavigationAction(activity, null, 1).invoke(name, "new-pass", it) })
    }

    /** Answers the picker the app started with [uri] (set up by [register]); returns the picker's intent. */
    private fun save(uri: Uri, register: (Uri) -> Unit): Intent {
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        register(uri)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        return started.intent
    }

    private fun active(): Account2 = synchronized(activity.appServices.lock) {
        (activity.appServices.accounts as Iterable<*>).map { it as Account2 }.first { it.id == activity.appServices.activeAccountId }
    }

    private fun contacts(): List<String> = (activity.radioEngine.clock.contactsState.value as Iterable<*>).map { (it as SavedContact).name }

    private fun keys(password: String): AccountKeys {
        val status = (AccountVault.requestChallenge(AccountVault.handleHash(name)) as ApiOk).value as RecoveryStatus
        return AccountVault.deriveCredentials(name, password, status.salt, status.iterations)
    }

    private fun idle() = ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(50)
        }
    }
}

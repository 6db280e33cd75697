package app.core

import android.content.Intent
import com.nordeza.app.MainActivity
import com.nordeza.app.await
import com.nordeza.app.settle
import com.nordeza.app.station
import com.nordeza.app.tap
import com.nordeza.app.type
import com.nordeza.app.waitFor
import com.nordeza.app.windowTexts
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The account job through the screens' handlers on MainActivity and the account server stand-in (LocalBroker sets
 * radio.account.url): the login screen's tabs switch between the sign-in and sign-up forms, and the sign-in form's
 * key-file recovery form opens and goes back; creating an account, typed and tapped on the sign-up form, registers it
 * on the server and signs in; a wrong password is refused locally and by the server; a password change re-keys the
 * server's vault, and then only the new password works.
 * Signed in, the console shows, each section opened from a widget or notification shows its sheet over it, and the
 * header opens the profile sheet.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobTest {
    @Test
    fun signUpSignInAndChangePassword() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val name = "tester" + (System.nanoTime() % 1_000_000) // the stand-in keeps its accounts for the whole run

        // The login screen's tabs: SIGN IN shows the sign-in form (with key-file recovery), CREATE ACCOUNT the sign-up form.
        tap("SIGN IN")
        assertTrue("Forgot password? Recover with Key File (.json)" in windowTexts() && "Screen Name / Callsign (optional)" !in windowTexts())
        // Its key-file recovery form opens, and BACK returns to signing in.
        tap("Forgot password? Recover with Key File (.json)")
        assertTrue("SELECT RECOVERY KEY (.JSON)" in windowTexts())
        tap("BACK")
        assertTrue("Forgot password? Recover with Key File (.json)" in windowTexts())
        tap("CREATE ACCOUNT")
        assertTrue("Screen Name / Callsign (optional)" in windowTexts())
        // Create account: the account is made here and on the server, and is the active one.
        type("Username", name)
        type("Screen Name / Callsign (optional)", "Tester")
        type("Password", "first-pass")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); "TAP DIAL TO POWER ON" in windowTexts() }
        val created = active(activity)
        assertEquals(name, created.username)
        assertTrue(created.zkSynced)
        assertEquals(1, created.zkRevision)
        val first = challenge(name)
        assertTrue(first.exists)
        assertEquals(created.zkSalt, first.salt)
        assertEquals(name, vault(name, "first-pass", first).getString("username"))
        // Signed in, the app has left the sign-in screen for the radio console.
        assertTrue("SIGN IN" !in windowTexts())
        // Each section the widgets and notifications open shows its sheet over the console (the vault asks the free
        // plan for the upgrade).
        for ((extra, shows) in listOf("friends" to "Add friend by callsign", "radar" to "BLE NEARBY RADAR",
                "settings" to "OPCOMMS OPTIONS", "vault" to "UNLOCK CHANNEL VAULT", "" to "E2E PRIVATE • STORED LOCALLY ON DEVICE")) {
            val open = Intent(activity, MainActivity::class.java)
            controller.newIntent(if (extra.isEmpty()) open.putExtra("extra_open_comms_thread", "golf") else open.putExtra("extra_widget_section", extra))
            waitFor { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); shows in windowTexts() }
        }
        // The console's header opens the profile sheet.
        tap("@$name • Available")
        waitFor { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); "Callsign / Display Name" in windowTexts() }

        // A wrong password: refused by the sign-in handler and by the server.
        assertEquals("Incorrect password", await { NavigationAction(activity, null, 1).invoke(name, "wrong-pass", it) })
        assertEquals(401, (AccountVault.login(AccountVault.deriveCredentials(name, "wrong-pass", first.salt, first.iterations)) as ApiError).status)
        assertNull(await { NavigationAction(activity, null, 1).invoke(name, "first-pass", it) })

        // Change password: refused with a wrong current password; else the server's vault is re-keyed.
        assertEquals("Current password is incorrect", await { NavigationAction(activity, null, 2).invoke("wrong-pass", "second-pass", it) })
        assertNull(await { NavigationAction(activity, null, 2).invoke("first-pass", "second-pass", it) })
        val second = challenge(name)
        assertNotEquals(first.salt, second.salt)
        assertEquals(active(activity).zkSalt, second.salt)
        assertEquals(2, active(activity).zkRevision)
        assertEquals(name, vault(name, "second-pass", second).getString("username"))
        assertEquals(401, (AccountVault.login(AccountVault.deriveCredentials(name, "first-pass", first.salt, first.iterations)) as ApiError).status)

        // Sign in again: only the new password works.
        assertEquals("Incorrect password", await { NavigationAction(activity, null, 1).invoke(name, "first-pass", it) })
        assertNull(await { NavigationAction(activity, null, 1).invoke(name, "second-pass", it) })
    }

    @Test
    fun theAccountSignedUpSignedInOrSwitchedToReachesTheEngine() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engine = activity.radioEngine
        val kestrel = "kestrel" + (System.nanoTime() % 1_000_000)
        tap("CREATE ACCOUNT")
        type("Username", kestrel)
        type("Screen Name / Callsign (optional)", "KESTREL-1")
        type("Password", "kestrel-pass")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); engine.userId == kestrel }
        assertEquals("KESTREL-1", engine.radioStateFlow.value.callsign)
        assertEquals(listOf("kestrel-1", kestrel), engine.pushRegistry.aliases)
        // A restart reads the account back.
        assertEquals(kestrel, NordeZaEngine(activity.application, AccountManager(activity.application)).userId)
        // The inbox listens on the user name: the other phone's text to it arrives.
        val other = station(NordeZaEngine(activity.application, AccountManager(activity.application)), "plover")
        waitFor { engine.messageStore.threads["plover"]?.messages?.isNotEmpty() == true || other.sendCommsText("", kestrel, "over", null).let { Thread.sleep(250); false } }

        // Log out (the profile sheet's LOG OUT), sign up another account, then sign in to the first again: the engine
        // follows each switch.
        tap("@$kestrel • Available")
        tap("LOG OUT")
        val wren = station(engine, "wren" + (System.nanoTime() % 1_000_000)).userId
        assertEquals("WREN", engine.radioStateFlow.value.callsign.take(4))
        tap("@$wren • Available")
        tap("LOG OUT")
        tap("SIGN IN")
        type("Username", kestrel)
        type("Password", "kestrel-pass")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); engine.userId == kestrel && engine.radioStateFlow.value.callsign == "KESTREL-1" }
        other.globalInbox.stopListening()
    }

    @Test
    fun anAccountCreatedOnAnotherDeviceSignsInHere() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = "heron" + (System.nanoTime() % 1_000_000)
        // The other device created the account: its keys and its vault (callsign, a contact) are on the account server.
        val keys = AccountVault.deriveCredentials(name, "heron-pass", AccountVault.generateRandomHex(), AccountVault.KDF_ITERATIONS)
        val vault = JSONObject().put("username", name).put("callsign", "HERON-1").put("contacts", JSONArray().put(JSONObject().put("n", "OSPREY").put("u", "osprey")))
        assertTrue(AccountVault.register(keys, AccountVault.encryptVaultBlob(vault.toString(), keys), 1L) is ApiOk)

        tap("SIGN IN")
        type("Username", name)
        type("Password", "wrong-pass")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); "Incorrect password" in windowTexts() }
        val server = System.getProperty(AccountVault.ACCOUNT_URL_PROPERTY)
        System.setProperty(AccountVault.ACCOUNT_URL_PROPERTY, "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        try {
            tap("AUTHENTICATE & POWER ON")
            waitFor { settle(100); "Unable to reach OpComms sync server. Check internet connection." in windowTexts() }
        } finally {
            System.setProperty(AccountVault.ACCOUNT_URL_PROPERTY, server)
        }
        type("Password", "heron-pass")
        tap("AUTHENTICATE & POWER ON")
        waitFor { settle(100); activity.radioEngine.userId == name }
        assertEquals("HERON-1", activity.radioEngine.radioStateFlow.value.callsign)
        assertTrue(activity.radioEngine.findFriend("OSPREY", "osprey") != null)
        assertTrue(active(activity).zkSynced && active(activity).zkSalt == keys.kdfSalt)
    }

    private fun active(activity: MainActivity): Account2 {
        val accounts = activity.appServices
        synchronized(accounts.lock) {
            return (accounts.accounts as Iterable<*>).map { it as Account2 }.first { it.id == accounts.activeAccountId }
        }
    }

    private fun challenge(name: String): RecoveryStatus =
        (AccountVault.requestChallenge(AccountVault.handleHash(name)) as ApiOk).value as RecoveryStatus

    /** The server's vault for these credentials, opened with the keys they derive. */
    private fun vault(name: String, password: String, status: RecoveryStatus): JSONObject {
        val keys = AccountVault.deriveCredentials(name, password, status.salt, status.iterations)
        val pulled = (AccountVault.login(keys) as ApiOk).value as VaultResponse
        return JSONObject(AccountVault.decryptVaultBlob(pulled.vaultBlob, keys)!!)
    }
}

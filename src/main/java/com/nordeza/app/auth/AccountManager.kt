/*
 * Keeps local accounts on the device. Each account record holds a random salt and a SHA-256 hex
 * hash of the trimmed password. The whole list is saved as one JSON array string in private
 * SharedPreferences, next to the active account's id. The list and the active id are read once at
 * construction into cached fields, and later reads use only those caches. Every mutation runs
 * under one lock, updates the caches, writes the matching keys with an asynchronous apply, and
 * then publishes a fresh AuthState built from the caches through authState.
 */
package com.nordeza.app.auth

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID

/**
 * On-device account manager. Stores one or more accounts in SharedPreferences
 * as a JSON blob, with salted SHA-256 password hashes.
 */
class AccountManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Single monitor guarding both caches and the emitted state, so check-then-write steps such as
     * the duplicate-username test cannot interleave with another mutation.
     */
    private val lock = Any()

    /**
     * Full stored form including salt and hash; toPublic drops both, so UserAccount values built
     * here carry neither.
     */
    private data class StoredAccount(
        val accountId: String,
        val username: String,
        val callsign: String,
        val salt: String,
        val passwordHash: String,
        val createdAt: Long
    ) {
        fun toPublic(): UserAccount = UserAccount(
            accountId = accountId,
            username = username,
            callsign = callsign,
            createdAt = createdAt
        )
    }

    /** In-memory cache of all stored accounts; updated in place on mutations. */
    private var cachedRecords: List<StoredAccount> = loadRecordsFromDisk()
    /**
     * May name an id with no matching record, for example after corrupt JSON loads as empty;
     * buildAuthState then yields a null currentUser.
     */
    private var cachedActiveId: String? = prefs.getString(KEY_ACTIVE_ACCOUNT_ID, null)

    /**
     * Initializers run in declaration order, so cachedRecords and cachedActiveId must stay
     * declared above this line.
     */
    private val _authState = MutableStateFlow(buildAuthState(cachedRecords, cachedActiveId))
    val authState: StateFlow<AuthState> = _authState.asStateFlow()

    /** Creates a brand-new local account and makes it active. Returns the new account on success. */
    fun register(username: String, password: String, callsign: String): AuthResult {
        val trimmedUsername = username.trim()
        val trimmedPassword = password.trim()
        // Uppercased and cut to 14 characters; a blank callsign falls back to the username, so
        // username "alpha7" with callsign "  " gives "ALPHA7".
        val trimmedCallsign = callsign.trim().uppercase().take(14).ifEmpty {
            trimmedUsername.uppercase().take(14)
        }

        // Lengths are measured after trimming, so "  ab " counts as 2 and is rejected.
        if (trimmedUsername.length < 3) return AuthResult.Error("Username must be at least 3 characters")
        if (trimmedPassword.length < 4) return AuthResult.Error("Password must be at least 4 characters")

        synchronized(lock) {
            val existing = cachedRecords.toMutableList()
            // Usernames are unique ignoring case, so "Alpha" blocks "alpha"; login relies on this
            // to find a single match.
            if (existing.any { it.username.equals(trimmedUsername, ignoreCase = true) }) {
                return AuthResult.Error("An account with that username already exists")
            }

            val salt = generateSalt()
            val hash = hashPassword(trimmedPassword, salt)
            val record = StoredAccount(
                accountId = UUID.randomUUID().toString(),
                username = trimmedUsername,
                callsign = trimmedCallsign,
                salt = salt,
                passwordHash = hash,
                createdAt = System.currentTimeMillis()
            )
            existing.add(record)
            cachedRecords = existing
            cachedActiveId = record.accountId
            // Both keys go through one editor so the list and active id are written together;
            // apply persists asynchronously while the caches already hold the change.
            prefs.edit()
                .putString(KEY_ACCOUNTS_JSON, serializeRecords(existing))
                .putString(KEY_ACTIVE_ACCOUNT_ID, record.accountId)
                .apply()
            val account = record.toPublic()
            _authState.value = buildAuthState(cachedRecords, cachedActiveId)
            return AuthResult.Success(account)
        }
    }

    /** Logs in by verifying the stored password hash. */
    fun login(username: String, password: String): AuthResult {
        val trimmedUsername = username.trim()
        val trimmedPassword = password.trim()

        synchronized(lock) {
            val record = cachedRecords.firstOrNull { it.username.equals(trimmedUsername, ignoreCase = true) }
                ?: return AuthResult.Error("Account not found on this device")

            // Rehashes with the stored salt and the same trimming as register, so a password
            // registered as "pass " also matches "pass".
            val candidateHash = hashPassword(trimmedPassword, record.salt)
            if (candidateHash != record.passwordHash) {
                return AuthResult.Error("Incorrect password")
            }

            // Only the active id is rewritten; the account list on disk is untouched.
            cachedActiveId = record.accountId
            prefs.edit().putString(KEY_ACTIVE_ACCOUNT_ID, record.accountId).apply()
            _authState.value = buildAuthState(cachedRecords, cachedActiveId)
            return AuthResult.Success(record.toPublic())
        }
    }

    /** Updates the active account's callsign label. No-op if no account is signed in. */
    fun updateActiveCallsign(newCallsign: String) {
        val trimmed = newCallsign.trim().uppercase().take(14)
        // Unlike register, an empty callsign is ignored rather than replaced by the username.
        if (trimmed.isEmpty()) return
        synchronized(lock) {
            val active = cachedActiveId ?: return
            var changed = false
            // changed stays false when the active id matches no record or the callsign is
            // identical, which skips the write and the state emission.
            val updated = cachedRecords.map { record ->
                if (record.accountId == active && record.callsign != trimmed) {
                    changed = true
                    record.copy(callsign = trimmed)
                } else {
                    record
                }
            }
            if (!changed) return
            cachedRecords = updated
            prefs.edit().putString(KEY_ACCOUNTS_JSON, serializeRecords(updated)).apply()
            _authState.value = buildAuthState(cachedRecords, cachedActiveId)
        }
    }

    /** Signs the active user out but keeps the account record on disk. */
    fun logout() {
        synchronized(lock) {
            // Already signed out, so nothing is written or emitted.
            if (cachedActiveId == null) return
            cachedActiveId = null
            prefs.edit().remove(KEY_ACTIVE_ACCOUNT_ID).apply()
            _authState.value = buildAuthState(cachedRecords, null)
        }
    }

    private fun buildAuthState(records: List<StoredAccount>, activeId: String?): AuthState {
        // Null when there is no active id or the id matches no record.
        val activeAccount = activeId?.let { id -> records.firstOrNull { it.accountId == id }?.toPublic() }
        return AuthState(
            currentUser = activeAccount,
            savedUsernames = records.map { it.username }
        )
    }

    private fun loadRecordsFromDisk(): List<StoredAccount> {
        // A missing key means no accounts have been saved yet.
        val raw = prefs.getString(KEY_ACCOUNTS_JSON, null) ?: return emptyList()
        return try {
            val array = JSONArray(raw)
            buildList {
                for (i in 0 until array.length()) {
                    // Non-object entries are skipped, but a missing required string field throws
                    // and the catch discards the entire list.
                    val obj = array.optJSONObject(i) ?: continue
                    // Only "t" is optional, defaulting to 0 when absent.
                    val record = StoredAccount(
                        accountId = obj.getString("id"),
                        username = obj.getString("u"),
                        callsign = obj.getString("cs"),
                        salt = obj.getString("s"),
                        passwordHash = obj.getString("h"),
                        createdAt = obj.optLong("t", 0L)
                    )
                    add(record)
                }
            }
        } catch (_: Exception) {
            // After this, the next register saves a list holding only the new account.
            emptyList()
        }
    }

    /**
     * Short keys must match those read in loadRecordsFromDisk.
     */
    private fun serializeRecords(records: List<StoredAccount>): String {
        val array = JSONArray()
        for (record in records) {
            val obj = JSONObject().apply {
                put("id", record.accountId)
                put("u", record.username)
                put("cs", record.callsign)
                put("s", record.salt)
                put("h", record.passwordHash)
                put("t", record.createdAt)
            }
            array.put(obj)
        }
        return array.toString()
    }

    /**
     * Created on first salt generation and reused afterwards.
     */
    private val random by lazy { SecureRandom() }

    private fun generateSalt(): String {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        // Each byte formats as two lowercase hex digits, so 16 bytes give a 32-character salt.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    private fun hashPassword(password: String, salt: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Fixed prefix, salt and password are joined with colons and encoded as UTF-8; the digest
        // becomes 64 hex characters.
        val combined = "opcomms-auth:$salt:$password".toByteArray(Charsets.UTF_8)
        return digest.digest(combined).joinToString("") { "%02x".format(it) }
    }

    companion object {
        /**
         * Renaming these values would stop existing stored accounts from being read.
         */
        private const val PREFS_NAME = "opcomms_accounts_prefs"
        private const val KEY_ACCOUNTS_JSON = "accounts_json"
        private const val KEY_ACTIVE_ACCOUNT_ID = "active_account_id"
    }
}

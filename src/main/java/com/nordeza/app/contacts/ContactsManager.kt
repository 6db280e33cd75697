/*
 * Keeps saved contacts as one JSON array string in private SharedPreferences and mirrors them in a
 * StateFlow. The StateFlow is sorted with favorites first, then by name ignoring case. Each
 * mutating call reads the current flow value under a single lock and builds an edited copy. It
 * then passes the copy to saveLocked, which sorts it, writes the JSON and only then publishes the
 * new list. Queries match a contact when the query equals its name or username, ignoring case.
 */
package com.nordeza.app.contacts

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Local contacts persistence backed by SharedPreferences.
 */
class ContactsManager(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val lock = Any()

    /**
     * prefs must be declared above this line: property initializers run in order, and loadContacts
     * reads prefs while the list is being built.
     */
    private val _contacts = MutableStateFlow(sortContacts(loadContacts()))
    val contacts: StateFlow<List<SavedContact>> = _contacts.asStateFlow()

    fun addOrUpdateContact(
        name: String,
        note: String = "",
        fingerprint: String = "",
        username: String = "",
        isFavorite: Boolean? = null
    ) {
        // Names are trimmed, upper-cased with the root locale and cut to 20 characters, so " alice
        // " becomes "ALICE". Usernames keep their case and are cut to 24 characters.
        val cleanName = name.trim().uppercase(Locale.ROOT).take(20)
        val cleanUsername = username.trim().take(24)
        // At least one of name or username must be left after trimming, or the call changes
        // nothing.
        if (cleanName.isEmpty() && cleanUsername.isEmpty()) return

        // With only a username given, the display name is derived from it, so "bob_7" becomes
        // "BOB_7".
        val displayName = cleanName.ifEmpty {
            cleanUsername.uppercase(Locale.ROOT).take(20)
        }

        synchronized(lock) {
            val current = _contacts.value.toMutableList()
            // An existing entry matches by display name or username, checked against either field.
            val index = current.indexOfFirst {
                it.name.equals(displayName, ignoreCase = true) ||
                    (cleanUsername.isNotEmpty() && it.username.equals(cleanUsername, ignoreCase = true)) ||
                    (cleanUsername.isNotEmpty() && it.name.equals(cleanUsername, ignoreCase = true)) ||
                    (it.username.isNotEmpty() && it.username.equals(displayName, ignoreCase = true))
            }

            val updated = if (index >= 0) {
                val existing = current[index]
                val effectiveName = when {
                    // An empty name keeps the stored name, so a username-only update never renames
                    // an entry.
                    cleanName.isNotEmpty() -> cleanName
                    else -> existing.name
                }
                // Blank note, fingerprint or username arguments keep the stored values, and a null
                // isFavorite keeps the stored flag.
                val effectiveUsername = if (cleanUsername.isNotBlank()) cleanUsername else existing.username
                val newContact = existing.copy(
                    name = effectiveName,
                    note = note.trim().ifBlank { existing.note },
                    fingerprint = fingerprint.trim().ifBlank { existing.fingerprint },
                    username = effectiveUsername,
                    isFavorite = isFavorite ?: existing.isFavorite
                )
                // Returning here also leaves the synchronized block, so an unchanged entry causes
                // no write and no new emission.
                if (newContact == existing) return
                current[index] = newContact
                current
            } else {
                // A new entry uses the derived display name and is not a favorite unless the
                // caller says so.
                current.add(
                    SavedContact(
                        name = displayName,
                        note = note.trim(),
                        fingerprint = fingerprint.trim(),
                        username = cleanUsername,
                        isFavorite = isFavorite ?: false
                    )
                )
                current
            }
            saveLocked(updated)
        }
    }

    /**
     * Flips the flag on every matching contact, not only the first one.
     */
    fun toggleFavorite(nameOrUsername: String) {
        val query = nameOrUsername.trim()
        if (query.isEmpty()) return
        synchronized(lock) {
            val current = _contacts.value
            var changed = false
            val result = current.map { contact ->
                if (matches(contact, query)) {
                    changed = true
                    contact.copy(isFavorite = !contact.isFavorite)
                } else contact
            }
            if (changed) saveLocked(result)
        }
    }

    /**
     * Drops every matching contact and writes only if at least one was removed.
     */
    fun removeContact(nameOrUsername: String) {
        val query = nameOrUsername.trim()
        if (query.isEmpty()) return
        synchronized(lock) {
            val current = _contacts.value
            val filtered = current.filterNot { matches(it, query) }
            if (filtered.size != current.size) {
                saveLocked(filtered)
            }
        }
    }

    /**
     * Reads the last published list without taking the lock.
     */
    fun isFriend(nameOrUsername: String): Boolean {
        val query = nameOrUsername.trim()
        if (query.isEmpty()) return false
        return _contacts.value.any { matches(it, query) }
    }

    fun findFriend(nameOrUsername: String): SavedContact? {
        val query = nameOrUsername.trim()
        if (query.isEmpty()) return null
        return _contacts.value.firstOrNull { matches(it, query) }
    }

    /**
     * A contact counts as online when its lowercased name, or its non-blank username, is in the
     * trimmed, lowercased set. For example, " Alice " marks a contact named "ALICE". Every other
     * contact is set offline.
     */
    fun updateOnlinePresence(activeNames: Set<String>) {
        synchronized(lock) {
            val current = _contacts.value
            if (current.isEmpty()) return

            val lookup = when {
                activeNames.isEmpty() -> emptySet<String>()
                else -> activeNames
                    .mapTo(linkedSetOf()) { name -> name.trim().lowercase(Locale.ROOT) }
                    .filter { it.isNotEmpty() }
                    .toSet()
            }

            var changed = false
            val updated = current.map { contact ->
                val nowOnline = if (lookup.isEmpty()) {
                    false
                } else {
                    lookup.contains(contact.name.lowercase(Locale.ROOT)) ||
                        contact.username.isNotBlank() && lookup.contains(contact.username.lowercase(Locale.ROOT))
                }
                if (contact.isOnlineNow == nowOnline) {
                    contact
                } else {
                    changed = true
                    contact.copy(isOnlineNow = nowOnline)
                }
            }

            // Presence is transient, so it is published but not persisted.
            if (changed) {
                // Presence plays no part in sorting, so the existing order stays valid without
                // re-sorting.
                _contacts.value = updated
            }
        }
    }

    /**
     * Uses exact, case-insensitive equality, which is narrower than the four-way match used in
     * addOrUpdateContact.
     */
    private fun matches(contact: SavedContact, query: String): Boolean {
        return contact.name.equals(query, ignoreCase = true) ||
            (contact.username.isNotBlank() && contact.username.equals(query, ignoreCase = true))
    }

    private fun loadContacts(): List<SavedContact> {
        // A missing key yields an empty list.
        val raw = prefs.getString(KEY_CONTACTS, null) ?: return emptyList()
        return try {
            val array = JSONArray(raw)
            buildList {
                for (i in 0 until array.length()) {
                    // Non-object elements and entries with a blank name are skipped. Any parse
                    // exception discards the whole stored list.
                    val obj = array.optJSONObject(i) ?: continue
                    val name = obj.optString("n", "").trim()
                    if (name.isEmpty()) continue
                    add(
                        SavedContact(
                            name = name,
                            username = obj.optString("u", ""),
                            note = obj.optString("note", ""),
                            fingerprint = obj.optString("fp", ""),
                        isFavorite = obj.optBoolean("fav", false)
                    )
                )
                }
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Callers must hold lock. The write uses apply, which updates memory at once and writes to
     * disk in the background. isOnlineNow is not written.
     */
    private fun saveLocked(list: List<SavedContact>) {
        val sorted = sortContacts(list)
        val array = JSONArray()
        sorted.forEach { contact ->
            array.put(JSONObject().apply {
                put("n", contact.name)
                put("u", contact.username)
                put("note", contact.note)
                put("fp", contact.fingerprint)
                put("fav", contact.isFavorite)
            })
        }
        prefs.edit().putString(KEY_CONTACTS, array.toString()).apply()
        _contacts.value = sorted
    }

    private fun sortContacts(list: List<SavedContact>): List<SavedContact> {
        // Descending order on the Boolean puts true before false, so favorites come first, then
        // names in case-insensitive order.
        return list.sortedWith(
            compareByDescending<SavedContact> { it.isFavorite }
                .thenBy { it.name.lowercase(Locale.ROOT) }
        )
    }

    companion object {
        private const val PREFS_NAME = "opcomms_contacts_prefs"
        private const val KEY_CONTACTS = "contacts_json"
    }
}

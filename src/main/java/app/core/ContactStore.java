/*
 * Keeps saved contacts as a JSON array under "contacts_json" and lower-cased removed names and
 * usernames under "deleted_friends_json", both in one SharedPreferences file. The constructor
 * loads both and sorts contacts with the same comparator that saveContacts uses. The current list
 * lives in contactsState and is exposed through contactsFlow. Mutating methods take lock and build
 * a new list, then most of them persist and publish it through saveContacts, while
 * updateOnlinePresence publishes without saving. The deleted set is edited in place alongside:
 * adding clears entries, removing adds them, merging adds the given ones.
 */
package app.core;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContactStore {
    /**
     * Read once per notifying save; while it is null, saves simply skip the notification.
     */
    public volatile PeerClient listener;
    public final SharedPreferences prefs;
    /**
     * Entries are lower-cased with Locale.ROOT. It is mutated in place by methods holding lock and
     * written out by saveDeletedFriends.
     */
    public final Set deletedFriends;
    /**
     * Guards each read-modify-write of contactsState and deletedFriends, so two concurrent edits
     * cannot both start from the same old list and lose one change.
     */
    public final Object lock;
    /**
     * Holds the current sorted List of SavedContact. It is read with getValue and replaced with
     * k(null, list).
     */
    public final k20 contactsState;
    public final gU contactsFlow;

    public ContactStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("opcomms_contacts_prefs", 0);
        this.lock = new Object();
        String string = this.prefs.getString("contacts_json", null);
        Iterable savedContacts = EmptyList.INSTANCE;
        // With no saved string, savedContacts stays the empty list.
        if (string != null) {
            try {
                JSONArray jSONArray = new JSONArray(string);
                Iterable indexRange = c80.i0(0, jSONArray.length());
                Collection arrayList = new ArrayList();
                Iterator it = indexRange.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The array is walked by index over the range returned by c80.i0.
                        // optJSONObject yields null for an element that is not an object, and that
                        // element is skipped.
                        JSONObject optJSONObject = jSONArray.optJSONObject(((kotlin.collections.IntIterator) it).nextInt());
                        SavedContact savedContact = null;
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("n", "");
                            String obj = H20.K(optString).toString();
                            // Entries whose name is empty after H20.K are dropped. Every other key
                            // falls back to "" or false when absent, matching the keys
                            // saveContacts leaves out.
                            if (obj.length() != 0) {
                                String optString2 = optJSONObject.optString("note", "");
                                String optString3 = optJSONObject.optString("fp", "");
                                String optString4 = optJSONObject.optString("u", "");
                                boolean optBoolean = optJSONObject.optBoolean("fav", false);
                                String optString5 = optJSONObject.optString("nick", "");
                                boolean optBoolean2 = optJSONObject.optBoolean("muted", false);
                                boolean optBoolean3 = optJSONObject.optBoolean("vip", false);
                                String optString6 = optJSONObject.optString("dmSnd", "");
                                String optString7 = optJSONObject.optString("callSnd", "");
                                String optString8 = optJSONObject.optString("rAv", "");
                                String optString9 = optJSONObject.optString("rBg", "");
                                String optString10 = optJSONObject.optString("rSt", "");
                                String optString11 = optJSONObject.optString("rStx", "");
                                String optString12 = optJSONObject.optString("rRt", "");
                                String optString13 = optJSONObject.optString("rRc", "");
                                String optString14 = optJSONObject.optString("rTb", "");
                                // The fourth argument is the online flag, passed as false, so
                                // every contact starts offline after a load.
                                savedContact = new SavedContact(obj, optString2, optString3, false, optString4, optBoolean, optString5, optBoolean2, optBoolean3, optString6, optString7, optString8, optString9, optString10, optString11, optString12, optString13, optString14);
                            }
                        }
                        if (savedContact != null) {
                            arrayList.add(savedContact);
                        }
                    } else {
                        // The parsed list is assigned only after the whole array is read. Any
                        // exception in the loop therefore leaves savedContacts empty rather than
                        // partly filled.
                        savedContacts = arrayList;
                        break;
                    }
                }
            } catch (Exception unused) {
            }
        }
        SortKeyFunction sortKeyFunction = new SortKeyFunction(12);
        // Sorting here with the comparator saveContacts uses keeps the state in the same order at
        // start as after any save.
        List sortedWith = pf.f0(savedContacts, new ComparatorWrapper(5, sortKeyFunction));
        this.contactsState = QF.i(sortedWith);
        this.contactsFlow = new gU(this.contactsState);
        String string2 = this.prefs.getString("deleted_friends_json", null);
        Set deletedSet = EmptySet.INSTANCE;
        if (string2 != null) {
            try {
                JSONArray jSONArray2 = new JSONArray(string2);
                Iterable indexRange2 = c80.i0(0, jSONArray2.length());
                Collection arrayList2 = new ArrayList();
                Iterator it2 = indexRange2.iterator();
                while (it2.hasNext()) {
                    // Each element is normalised with H20.K and lower-cased in Locale.ROOT. Empty
                    // results are skipped.
                    String optString15 = jSONArray2.optString(((kotlin.collections.IntIterator) it2).nextInt(), "");
                    String obj2 = H20.K(optString15).toString();
                    Locale locale = Locale.ROOT;
                    String lowerCase = obj2.toLowerCase(locale);
                    if (!(lowerCase.length() == 0)) {
                        arrayList2.add(lowerCase);
                    }
                }
                // A parse failure before this point leaves deletedSet as the empty set.
                deletedSet = pf.n0(arrayList2);
            } catch (Exception unused2) {
            }
        }
        // Built with pf.m0; the other methods later call add, remove and addAll on it.
        this.deletedFriends = pf.m0((Iterable) deletedSet);
    }

    // Matches by name or, when one is set, by username, ignoring case.
    public static boolean matchesContact(SavedContact savedContact, String str) {
        return O20.n(savedContact.name, str) || (!H20.A(savedContact.username) && savedContact.username.equalsIgnoreCase(str));
    }

    public final SavedContact findContact(String nameOrUsername) {
        // Input that is empty after H20.K returns null without scanning.
        String obj = H20.K(nameOrUsername).toString();
        if (obj.length() == 0) {
            return null;
        }
        k20 stateFlow = this.contactsState;
        Iterable iterable = (Iterable) stateFlow.getValue();
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Returns the first match in sorted order. A query can match one contact by name
                // and another by username, and then the earlier one wins.
                if (matchesContact((SavedContact) next, obj)) {
                    return (SavedContact) next;
                }
            } else {
                return null;
            }
        }
    }

    public final boolean hasContact(String nameOrUsername) {
        String obj = H20.K(nameOrUsername).toString();
        if (obj.length() == 0) {
            return false;
        }
        k20 stateFlow = this.contactsState;
        Iterable iterable = (Iterable) stateFlow.getValue();
        // An empty list answers false at once.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (matchesContact((SavedContact) it.next(), obj)) {
                return true;
            }
        }
        return false;
    }

    // Bits 2 and 4 of the mask replace note and fingerprint with empty strings.
    public static void addOrUpdateContact(ContactStore contactStore, String str, String str2, String str3, String str4, int i) {
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        String obj = H20.K(str).toString();
        Locale locale = Locale.ROOT;
        // The name is normalised, upper-cased in Locale.ROOT and passed to H20.J with 20. The
        // username is normalised and passed to H20.J with 24.
        String substring = H20.J(20, Helpers.toUpperCaseChecked(locale, "ROOT", obj, locale, "toUpperCase(...)"));
        String substring2 = H20.J(24, H20.K(str4).toString());
        // When both name and username are empty, nothing is changed or saved.
        if (substring.length() == 0) {
            if (substring2.length() == 0) {
                return;
            }
        }
        String key;
        // With no name, the key comes from the upper-cased username. For example, name "" and
        // username "bob" gives key "BOB".
        if (substring.length() == 0) {
            key = H20.J(20, substring2.toUpperCase(locale));
        } else {
            key = substring;
        }
        synchronized (contactStore.lock) {
            k20 stateFlow = contactStore.contactsState;
            ArrayList mutableArrayList = pf.k0((Collection) stateFlow.getValue());
            Iterator it = mutableArrayList.iterator();
            // i2 ends as the index of the first contact whose name equals the key, whose name or
            // username equals a given username, or whose non-empty username equals the key. It is
            // -1 when none does.
            int i2 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                }
                SavedContact savedContact = (SavedContact) it.next();
                if (O20.n(savedContact.name, key) || (substring2.length() > 0 && O20.n(savedContact.username, substring2)) || ((substring2.length() > 0 && O20.n(savedContact.name, substring2)) || (savedContact.username.length() > 0 && O20.n(savedContact.username, key)))) {
                    break;
                }
                i2++;
            }
            if (i2 >= 0) {
                SavedContact savedContact2 = (SavedContact) mutableArrayList.get(i2);
                // Name, username, note and fingerprint are replaced only by non-empty or non-blank
                // new values. The favourite flag is kept.
                String name = substring.length() <= 0 ? savedContact2.name : substring;
                String username = !H20.A(substring2) ? substring2 : savedContact2.username;
                SavedContact updated = SavedContact.copy$default(savedContact2, name, !H20.A(str2) ? H20.K(str2).toString() : savedContact2.note, !H20.A(str3) ? H20.K(str3).toString() : savedContact2.fingerprint, false, username, savedContact2.isFavorite, null, false, false, null, null, null, null, null, null, null, null, null, 262088);
                // An unchanged record returns early, leaving the deleted set, prefs and listener
                // untouched. Leaving the synchronized block releases lock.
                if (updated.equals(savedContact2)) {
                    return;
                }
                mutableArrayList.set(i2, updated);
            } else {
                // A new contact is appended with the key as its name.
                mutableArrayList.add(new SavedContact(key, H20.K(str2).toString(), H20.K(str3).toString(), substring2, false, null, false, false, null, null, 262080));
            }
            Set deletedFriends = contactStore.deletedFriends;
            Locale locale2 = Locale.ROOT;
            String lowerCase = key.toLowerCase(locale2);
            // Adding a contact clears the deleted entries for its lower-cased key and, if given,
            // its username.
            deletedFriends.remove(lowerCase);
            if (substring2.length() > 0) {
                Set deletedFriends2 = contactStore.deletedFriends;
                String lowerCase2 = substring2.toLowerCase(locale2);
                deletedFriends2.remove(lowerCase2);
            }
            // The deleted set is written before the contacts. The true flag makes saveContacts
            // notify the listener.
            contactStore.saveDeletedFriends();
            contactStore.saveContacts(mutableArrayList, true);
        }
    }

    public final void removeContact(String nameOrUsername) {
        String obj = H20.K(nameOrUsername).toString();
        if (obj.length() == 0) {
            return;
        }
        synchronized (this.lock) {
            k20 stateFlow = this.contactsState;
            List<SavedContact> list = (List) stateFlow.getValue();
            // The list is split into the contacts that match the query and the ones that are kept.
            Collection arrayList = new ArrayList();
            for (SavedContact savedContact : list) {
                if (matchesContact(savedContact, obj)) {
                    arrayList.add(savedContact);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (SavedContact savedContact2 : list) {
                if (!matchesContact(savedContact2, obj)) {
                    arrayList2.add(savedContact2);
                }
            }
            // When no contact matches, the method returns with nothing written.
            if (arrayList2.size() == list.size()) {
                return;
            }
            // Each removed contact's lower-cased name is recorded, and so is its username when not
            // blank. For example, query "Bob" removing a contact named "BOB" with username "b1"
            // adds "bob" and "b1".
            Iterator it = ((ArrayList) arrayList).iterator();
            while (it.hasNext()) {
                SavedContact savedContact3 = (SavedContact) it.next();
                Set deletedFriends = this.deletedFriends;
                String str = savedContact3.name;
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                deletedFriends.add(lowerCase);
                if (!H20.A(savedContact3.username)) {
                    Set deletedFriends2 = this.deletedFriends;
                    String str2 = savedContact3.username;
                    String lowerCase2 = str2.toLowerCase(locale);
                    deletedFriends2.add(lowerCase2);
                }
            }
            Set deletedFriends3 = this.deletedFriends;
            Locale locale2 = Locale.ROOT;
            String lowerCase3 = obj.toLowerCase(locale2);
            // The lower-cased query is recorded too, even when it equals a recorded name; the set
            // holds it once.
            deletedFriends3.add(lowerCase3);
            saveDeletedFriends();
            saveContacts(arrayList2, true);
        }
    }

    // Persists at most the first 100 deleted entries.
    public final void saveDeletedFriends() {
        JSONArray jSONArray = new JSONArray();
        Iterator it = pf.g0((Iterable) this.deletedFriends, 100).iterator();
        while (it.hasNext()) {
            jSONArray.put((String) it.next());
        }
        // apply() updates the in-memory prefs at once and writes to disk in the background.
        this.prefs.edit().putString("deleted_friends_json", jSONArray.toString()).apply();
    }

    /**
     * Not synchronized itself; every caller in this class holds lock. z decides whether the
     * listener is notified.
     */
    public final void saveContacts(ArrayList list, boolean z) {
        try {
            SortKeyFunction sortKeyFunction = new SortKeyFunction(12);
            // Sorting on every save keeps the stored JSON and the published state in one order.
            List sortedWith = pf.f0(list, new ComparatorWrapper(5, sortKeyFunction));
            JSONArray jSONArray = new JSONArray();
            Iterator it = sortedWith.iterator();
            while (it.hasNext()) {
                SavedContact savedContact = (SavedContact) it.next();
                JSONObject jSONObject = new JSONObject();
                // These five keys are always written. The rest are written only when non-blank or
                // true, and the constructor fills absent ones with "" or false, so a save followed
                // by a load gives the same values. The online flag is never written.
                jSONObject.put("n", savedContact.name);
                jSONObject.put("u", savedContact.username);
                jSONObject.put("note", savedContact.note);
                jSONObject.put("fp", savedContact.fingerprint);
                jSONObject.put("fav", savedContact.isFavorite);
                if (!H20.A(savedContact.nickname)) {
                    jSONObject.put("nick", savedContact.nickname);
                }
                if (savedContact.isMuted) {
                    jSONObject.put("muted", true);
                }
                if (savedContact.vipBypassDnd) {
                    jSONObject.put("vip", true);
                }
                if (!H20.A(savedContact.dmSoundId)) {
                    jSONObject.put("dmSnd", savedContact.dmSoundId);
                }
                if (!H20.A(savedContact.callSoundId)) {
                    jSONObject.put("callSnd", savedContact.callSoundId);
                }
                if (!H20.A(savedContact.remoteAvatarB64)) {
                    jSONObject.put("rAv", savedContact.remoteAvatarB64);
                }
                if (!H20.A(savedContact.remoteAvatarBg)) {
                    jSONObject.put("rBg", savedContact.remoteAvatarBg);
                }
                if (!H20.A(savedContact.remoteStatus)) {
                    jSONObject.put("rSt", savedContact.remoteStatus);
                }
                if (!H20.A(savedContact.remoteStatusText)) {
                    jSONObject.put("rStx", savedContact.remoteStatusText);
                }
                if (!H20.A(savedContact.remoteRoleTag)) {
                    jSONObject.put("rRt", savedContact.remoteRoleTag);
                }
                if (!H20.A(savedContact.remoteRoleColor)) {
                    jSONObject.put("rRc", savedContact.remoteRoleColor);
                }
                if (!H20.A(savedContact.remoteTierBadge)) {
                    jSONObject.put("rTb", savedContact.remoteTierBadge);
                }
                jSONArray.put(jSONObject);
            }
            this.prefs.edit().putString("contacts_json", jSONArray.toString()).apply();
            // The list is published only after the JSON is built and handed to prefs, so an
            // exception while building leaves the old state in place.
            this.contactsState.k(null, sortedWith);
            if (z) {
                // Listener exceptions are swallowed, so a failing listener cannot undo a save that
                // already happened.
                try {
                    PeerClient peerClient = this.listener;
                    if (peerClient != null) {
                        peerClient.onPeersChanged();
                    }
                } catch (Exception unused) {
                }
            }
        } catch (Throwable th) {
            // Any throwable from the save is rethrown as is, without a wrapper.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Marks online the contacts whose lower-cased name or username is among the given names, and
     * every other contact offline. Presence is transient: it is published, not saved.
     */
    public final void updateOnlinePresence(Set names) {
        synchronized (this.lock) {
            ArrayList updated = new ArrayList();
            boolean changed = false;
            for (Object item : (List) this.contactsState.getValue()) {
                SavedContact contact = (SavedContact) item;
                // Callers must pass lower-cased (Locale.ROOT) entries, because only the contact
                // side is lower-cased before the lookup.
                boolean online = names.contains(contact.name.toLowerCase(Locale.ROOT))
                        || (contact.username.length() > 0 && names.contains(contact.username.toLowerCase(Locale.ROOT)));
                changed |= online != contact.isOnlineNow;
                // Contacts whose flag is unchanged are reused. Changed ones are copied with only
                // the online flag supplied.
                updated.add(online == contact.isOnlineNow ? contact : SavedContact.copy$default(contact, null, null, null, online,
                        null, false, null, false, false, null, null, null, null, null, null, null, null, null, 262135));
            }
            // If no flag changed, nothing is published.
            if (changed) {
                this.contactsState.k(null, updated);
            }
        }
    }

    /** Saves what the contact's station shows of itself: its avatar, status, note, role and plan badge. */
    public final void updateRemoteProfile(String nameOrUsername, String avatarB64, String avatarBg, String status,
            String statusText, String roleTag, String roleColor, String tierBadge) {
        synchronized (this.lock) {
            ArrayList list = pf.k0((Collection) this.contactsState.getValue());
            for (int i = 0; i < list.size(); i++) {
                SavedContact contact = (SavedContact) list.get(i);
                // The copy is built for each contact before the match test. Only the first
                // matching contact whose remote fields differ is replaced, saved without
                // notifying, and the method returns. A match that is already equal is passed over
                // and the scan continues.
                SavedContact updated = SavedContact.copy$default(contact, null, null, null, false, null, false, null, false, false,
                        null, null, avatarB64, avatarBg, status, statusText, roleTag, roleColor, tierBadge, 2047);
                if (matchesContact(contact, nameOrUsername) && !updated.equals(contact)) {
                    list.set(i, updated);
                    saveContacts(list, false);
                    return;
                }
            }
        }
    }

    public final void mergeContacts(ArrayList list, LinkedHashSet linkedHashSet) {
        synchronized (this.lock) {
            k20 stateFlow = this.contactsState;
            Iterable iterable = (Iterable) stateFlow.getValue();
            // The map is sized from the current list through rf.M and NF.K, with 16 as the floor.
            int capacity = NF.K(rf.M(iterable));
            int i = 16;
            if (capacity >= 16) {
                i = capacity;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(i);
            // Existing contacts are indexed by lower-cased username, or by name when the username
            // is blank. A later contact with the same key replaces an earlier one.
            for (Object obj : iterable) {
                SavedContact savedContact = (SavedContact) obj;
                String str = savedContact.username;
                if (H20.A(str)) {
                    str = savedContact.name;
                }
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                linkedHashMap.put(lowerCase, obj);
            }
            // The given keys join the deleted set before the incoming list is filtered.
            this.deletedFriends.addAll(linkedHashSet);
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SavedContact savedContact2 = (SavedContact) it.next();
                String obj2 = H20.K(savedContact2.name).toString();
                Locale locale2 = Locale.ROOT;
                String lowerCase2 = obj2.toLowerCase(locale2);
                String lowerCase3 = H20.K(savedContact2.username).toString().toLowerCase(locale2);
                // An incoming contact is dropped if its lower-cased name, or its non-empty
                // username, is in the given set. A kept contact has both keys removed from the
                // deleted set.
                if (!linkedHashSet.contains(lowerCase2) && (lowerCase3.length() <= 0 || !linkedHashSet.contains(lowerCase3))) {
                    this.deletedFriends.remove(lowerCase2);
                    if (lowerCase3.length() > 0) {
                        this.deletedFriends.remove(lowerCase3);
                    }
                    // The lookup key follows the index rule: username if non-empty, else name. For
                    // example, incoming name "Ann" with no username looks up "ann".
                    if (lowerCase3.length() != 0) {
                        lowerCase2 = lowerCase3;
                    }
                    SavedContact savedContact3 = (SavedContact) linkedHashMap.get(lowerCase2);
                    // A matched existing contact passes on its online flag and remote profile
                    // fields. Without a match these become false and "".
                    boolean z = savedContact3 != null && savedContact3.isOnlineNow;
                    String str2 = savedContact3 != null ? savedContact3.remoteAvatarB64 : null;
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str4 = savedContact3 != null ? savedContact3.remoteAvatarBg : null;
                    if (str4 == null) {
                        str4 = "";
                    }
                    String str5 = savedContact3 != null ? savedContact3.remoteStatus : null;
                    if (str5 == null) {
                        str5 = "";
                    }
                    String str6 = savedContact3 != null ? savedContact3.remoteStatusText : null;
                    if (str6 == null) {
                        str6 = "";
                    }
                    String str7 = savedContact3 != null ? savedContact3.remoteRoleTag : null;
                    if (str7 == null) {
                        str7 = "";
                    }
                    String str8 = savedContact3 != null ? savedContact3.remoteRoleColor : null;
                    if (str8 == null) {
                        str8 = "";
                    }
                    String str3 = null;
                    if (savedContact3 != null) {
                        str3 = savedContact3.remoteTierBadge;
                    }
                    // The result holds only the kept incoming contacts. Existing contacts absent
                    // from list are not carried over.
                    arrayList.add(SavedContact.copy$default(savedContact2, null, null, null, z, null, false, null, false, false, null, null, str2, str4, str5, str6, str7, str8, str3 == null ? "" : str3, 2039));
                }
            }
            saveDeletedFriends();
            // The merged list is saved without notifying the listener.
            saveContacts(arrayList, false);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

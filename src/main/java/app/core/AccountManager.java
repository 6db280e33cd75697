/*
 * Keeps the device's local accounts in shared preferences as a JSON array, together with the
 * active account id, and republishes a SessionState after each stored change. Every account writer
 * takes lock, builds a new list, saves it with serializeAccounts and then pushes a fresh
 * buildSessionState result into sessionListener; parseAccounts in the constructor reads the same
 * short keys back. signInFromServer gets keys through AccountVault, decrypts the vault and stores
 * the account through saveAccount, while signIn and verifyPassword check a password against a
 * stored account without the server. The same class also answers component-registry and provider
 * calls, and those methods read its fields as maps from component keys to suppliers.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.google.firebase.components.MissingDependencyException;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountManager implements ComponentRegistry, javax.inject.Provider {
    /**
     * findComponent returns this shared supplier whenever no set supplier is registered for the
     * key.
     */
    public static final DefaultSupplier NULL_SUPPLIER = new DefaultSupplier(0);
    /**
     * The fields are declared as Object and cast at each use. In the account methods they are the
     * preferences, the monitor, the lazy random source, the account list, the active id, the state
     * cell and the flow wrapper that the constructor sets.
     */
    public Object prefs;
    public Object lock;
    public Object components;
    public Object accounts;
    public Object activeAccountId;
    public Object sessionListener;
    public Object factory;

    /**
     * The device's local accounts (prefs "opcomms_accounts_prefs"): loads them and publishes the session
     * state (sessionListener, read through getLifecycle()).
     */
    public AccountManager(Context context) {
        // Both keys read here, "accounts_json" and "active_account_id", are the ones every writer
        // below updates.
        SharedPreferences p = context.getSharedPreferences("opcomms_accounts_prefs", Context.MODE_PRIVATE);
        this.prefs = p;
        this.lock = new Object();
        // The SecureRandom is built only when randomHex first asks for bytes.
        this.components = new LazyValue(SecureRandom::new);
        this.accounts = parseAccounts(p.getString("accounts_json", null));
        this.activeAccountId = p.getString("active_account_id", null);
        // Seeds the state flow with the stored session, so observers get the active account
        // without waiting for a write.
        ObservableState session = new ObservableState(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                buildSessionState((String) this.activeAccountId, (List) this.accounts)));
        this.sessionListener = session;
        // getLifecycle hands out this wrapper, and the wrapper reads from the same session cell
        // that the writers update.
        this.factory = new SharedFlowWrapper((ValueSource) (Object) session);
    }

    /** Reads what serializeAccounts wrote; a damaged list reads as no accounts. */
    static ArrayList parseAccounts(String json) {
        ArrayList list = new ArrayList();
        // A null or empty string, as on first run, gives an empty list instead of a parse error.
        if (json == null || json.isEmpty()) return list;
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                // Only "id" is required. Every other key falls back to an empty string, 0 or
                // false, and the nullable fields go through optNull.
                list.add(new Account2(o.getString("id"), o.optString("u", ""), o.optString("cs", ""), o.optString("s", ""),
                        o.optString("h", ""), o.optLong("t", 0L), o.optBoolean("zks", false), o.optInt("zkr", 0),
                        optNull(o, "zkst"), o.optInt("zkit", 0), optNull(o, "zkhh"), optNull(o, "zkak"),
                        optNull(o, "zkvk"), optNull(o, "zkss"), o.optLong("zku", 0L), optNull(o, "zkrw"),
                        o.optBoolean("zkrh", false), o.optLong("zkrt", 0L)));
            }
        } catch (Exception e) {
            // A single bad entry, such as one without "id", empties the whole list, so the manager
            // starts with no accounts rather than a partial set.
            list.clear();
        }
        return list;
    }

    private static String optNull(JSONObject o, String key) {
        // isNull is true both for an absent key and for a JSON null, so either case comes back as
        // null rather than as the text "null".
        return o.isNull(key) ? null : o.optString(key);
    }

    /**
     * Returns 16 bytes from the lazily created secure random source, formatted as text.
     */
    public static final String randomHex(AccountManager manager) {
        byte[] bytes = new byte[16];
        ((SecureRandom) ((LazyValue) manager.components).getValue()).nextBytes(bytes);
        // signInFromServer uses these 16 random bytes as the per-account salt for computeAuthHash.
        return ByteArrayText.joinToString(bytes, new ByteFormatter(0));
    }

    /**
     * Stores the given sync revision and update time on the active account and republishes the
     * session. When no account is active it does nothing.
     */
    public static final void markActiveAccountSynced(AccountManager manager, int revision, long updatedAt) {
        synchronized (manager.lock) {
            String str = (String) manager.activeAccountId;
            if (str != null) {
                ArrayList arrayList = new ArrayList(CollectionHelpers.sizeHint((Iterable) manager.accounts));
                for (Account2 account : (Iterable<Account2>) manager.accounts) {
                    // Only the entry whose id matches the active id is replaced by an
                    // Account2.copy carrying true, revision and updatedAt. All other entries are
                    // kept in the same order.
                    if (account.id.equals(str)) account = Account2.copy(account, null, null, null, true, revision, null, 0, null, null, null, null, updatedAt, null, false, 0, 245567);
                    arrayList.add(account);
                }
                manager.accounts = arrayList;
                ((SharedPreferences) manager.prefs).edit().putString("accounts_json", serializeAccounts(arrayList)).apply();
                // Publishing while still holding lock keeps the published states in the same order
                // as the stored writes.
                StateCell stateCell = (StateCell) manager.sessionListener;
                SessionState state = buildSessionState((String) manager.activeAccountId, (List) manager.accounts);
                stateCell.getClass();
                stateCell.updateState(null, state);
            }
        }
    }

    /**
     * The unchecked generic cast lets a checked exception such as NoSuchAlgorithmException leave
     * the method without being declared or wrapped. The throw written at each call site only ends
     * that path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    // ---- Account persistence -----------------------------------------------

    /**
     * Inserts the account, or replaces the one with the same id or username, makes it
     * the active account, then persists and publishes the new session state.
     *
     * @param account The account to persist.
     */
    public static final void saveAccount(AccountManager manager, Account2 account) {
        synchronized (manager.lock) {
            // The first account matching either rule wins. For example, with [A(id1, "Bob")],
            // saving B(id2, "bob") replaces index 0, because usernames are compared without regard
            // to case.
            ArrayList arrayList = ListHelpers.toMutableList((Collection) manager.accounts);
            int foundIndex = -1;
            Iterator it = arrayList.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) break;
                Account2 next = (Account2) it.next();
                if (!next.id.equals(account.id)) {
                    if (!next.username.equalsIgnoreCase(account.username)) {
                        position++;
                    } else {
                        foundIndex = position;
                        break;
                    }
                } else {
                    foundIndex = position;
                    break;
                }
            }
            if (foundIndex >= 0) {
                arrayList.set(foundIndex, account);
            } else {
                arrayList.add(account);
            }
            manager.accounts = arrayList;
            manager.activeAccountId = account.id;
            ((SharedPreferences) manager.prefs).edit().putString("accounts_json", serializeAccounts(arrayList)).putString("active_account_id", account.id).apply();
            StateCell stateCell = (StateCell) manager.sessionListener;
            SessionState state = buildSessionState((String) manager.activeAccountId, (List) manager.accounts);
            stateCell.getClass();
            stateCell.updateState(null, state);
        }
    }

    /**
     * A null account gives the unreachable-server error, which is how signInFromServer reports a
     * failed call. Otherwise the password is checked with verifyPassword, the account becomes
     * active, and only the active id is rewritten.
     */
    public static final RecoveryResult signIn(AccountManager manager, Account2 account, String str) {
        if (account == null) {
            manager.getClass();
            return new ErrorResult("Unable to reach OpComms sync server. Check internet connection.");
        }
        manager.getClass();
        // Verification runs before lock is taken, so key derivation does not block other account
        // writers.
        if (!verifyPassword(account, str)) return new ErrorResult("Incorrect password");
        synchronized (manager.lock) {
            manager.activeAccountId = account.id;
            ((SharedPreferences) manager.prefs).edit().putString("active_account_id", account.id).apply();
            StateCell stateCell = (StateCell) manager.sessionListener;
            SessionState state = buildSessionState((String) manager.activeAccountId, (List) manager.accounts);
            stateCell.getClass();
            stateCell.updateState(null, state);
        }
        // The result carries the account snapshot with a null payload, unlike signInFromServer,
        // which returns the decrypted vault JSON.
        return new SuccessResult(account.toSnapshot(), null, "Signed in offline");
    }

    /**
     * Sign-in to an account this device does not hold: the server's challenge gives the KDF salt, the derived keys
     * log in and open the vault, and the account is saved from it as sign-up and recovery save theirs. The vault
     * comes back as the payload; an unreachable server falls back to signIn's offline answer.
     */
    public static RecoveryResult signInFromServer(AccountManager manager, String username, String password) {
        String name = username.trim();
        ApiResult challenge = AccountVault.requestChallenge(AccountVault.handleHash(name));
        // Passing null to signIn turns any non-ApiOk challenge into the unreachable-server error.
        if (!(challenge instanceof ApiOk)) return signIn(manager, null, password);
        RecoveryStatus status = (RecoveryStatus) ((ApiOk) challenge).value;
        if (!status.exists) return new ErrorResult("Account @" + name + " not found on cloud");
        AccountKeys keys = AccountVault.deriveCredentials(name, password, status.salt, status.iterations);
        ApiResult login = AccountVault.login(keys);
        // A 401 status means the derived auth key was rejected. Any other error status is reported
        // with the server's message inside "Sign-in failed (...)".
        if (login instanceof ApiError) {
            return ((ApiError) login).status == 401 ? new ErrorResult("Incorrect password") : new ErrorResult(Helpers.concat3("Sign-in failed (", ((ApiError) login).message, ")"));
        }
        if (!(login instanceof ApiOk)) return signIn(manager, null, password);
        VaultResponse vault = (VaultResponse) ((ApiOk) login).value;
        String plain = AccountVault.decryptVaultBlob(vault.vaultBlob, keys);
        JSONObject json;
        try {
            // A null decryption result becomes "", which JSONObject rejects, so a vault that
            // cannot be decrypted ends as "Corrupted cloud vault payload".
            json = new JSONObject(plain == null ? "" : plain);
        } catch (Exception e) {
            return new ErrorResult("Corrupted cloud vault payload");
        }
        // Missing fields fall back: the username to the trimmed input, the account id to a random
        // UUID, and the callsign to the username, which is upper-cased with the root locale and
        // passed through truncate(14, ...).
        String user = json.optString("username", "").isEmpty() ? name : json.optString("username");
        String accountId = json.optString("accountId", "").isEmpty() ? java.util.UUID.randomUUID().toString() : json.optString("accountId");
        String callsign = StringUtils.truncate(14, (json.optString("callsign", "").isEmpty() ? user : json.optString("callsign")).toUpperCase(Locale.ROOT));
        long now = System.currentTimeMillis();
        // A fresh local salt and hash are stored so that a later offline signIn can verify the
        // same password through computeAuthHash.
        String salt = randomHex(manager);
        Account2 account = new Account2(accountId, user, callsign, salt, computeAuthHash(password, salt), json.optLong("createdAt", now), true, vault.rev,
                keys.kdfSalt, keys.kdfIterations, keys.handleHash, keys.authKey, keys.vaultKey, keys.secret, vault.updatedAt,
                json.optString("recoveryWrapKeyB64", ""), vault.hasRecoveryKey, vault.recoveryUpdatedAt);
        // saveAccount also makes this account active and replaces any local account with the same
        // id or username.
        saveAccount(manager, account);
        return new SuccessResult(account.toSnapshot(), json, "Zero-Knowledge cloud sync enabled");
    }

    /**
     * Builds the snapshot from the first account whose id equals str. It is null when str is null
     * or no account matches. The username list always covers every account, in stored order.
     */
    public static SessionState buildSessionState(String str, List list) {
        AccountSnapshot snapshot = null;
        if (str != null) {
            Iterator it = list.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((Account2) next).id.equals(str)) {
                    break;
                }
            }
            Account2 account = (Account2) next;
            if (account != null) {
                snapshot = account.toSnapshot();
            }
        }
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeHint(list));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            arrayList.add(((Account2) it2.next()).username);
        }
        return new SessionState(snapshot, arrayList);
    }

    // ---- Password verification ---------------------------------------------

    /**
     * Computes the SHA-256 auth hash.
     * <p>
     * Format: {@code SHA-256("opcomms-auth:" + salt + ":" + password)}.
     */
    public static String computeAuthHash(String pass, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Salt and password are joined with ':' after a fixed prefix. For example, salt "s1"
            // and password "pw" give the input text "opcomms-auth:s1:pw".
            byte[] bytes = ("opcomms-auth:" + salt + ":" + pass).getBytes(TextEncodings.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNull(hash);
            return ByteArrayText.joinToString(hash, new ByteFormatter(1));
        } catch (Throwable ex) {
            // Failures come back out unchanged through rethrow instead of being wrapped.
            throw rethrow(ex);
        }
    }

    /**
     * Returns either a RecoveryKey or a failure made by ResultKt.createFailure that holds an
     * IllegalArgumentException. The checks run in order, and the first one that fails decides the
     * message.
     */
    public static Object parseRecoveryKey(String str) {
        Intrinsics.checkNotNullParameter(str, "rawJson");
        try {
            JSONObject jSONObject = new JSONObject(TextUtils2.trim(str).toString());
            // The file's "format" field must equal the fixed marker exactly, and "v" must be 1.
            if (!Intrinsics.areEqual(jSONObject.optString("format", ""), "opcomms-recovery-key")) {
                return ResultKt.createFailure(new IllegalArgumentException("Not a valid OpComms recovery key file"));
            }
            if (jSONObject.optInt("v", 0) != 1) {
                return ResultKt.createFailure(new IllegalArgumentException("Unsupported recovery key version"));
            }
            String optString = jSONObject.optString("username", "");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            String obj = TextUtils2.trim(optString).toString();
            // The username is checked after trimming, so "  ab " fails with its 2 characters.
            if (obj.length() < 3) {
                return ResultKt.createFailure(new IllegalArgumentException("Recovery key file is missing a valid username"));
            }
            String optString2 = jSONObject.optString("recoveryKey", "");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            String obj2 = TextUtils2.trim(optString2).toString();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = obj2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            boolean z = false;
            // The key is accepted only if it has exactly 64 characters, all in '0'..'9' or
            // 'a'..'f'. The upper bounds ':' and 'g' are the characters just after '9' and 'f'.
            // Lowercasing happens first, so an upper-case key passes, but 63 characters or a
            // single 'g' fails.
            if (lowerCase.length() == 64) {
                int index = 0;
                while (true) {
                    if (index >= lowerCase.length()) {
                        z = true;
                        break;
                    }
                    char charAt = lowerCase.charAt(index);
                    if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) break;
                    index++;
                }
            }
            if (!z) {
                return ResultKt.createFailure(new IllegalArgumentException("Recovery key is corrupted or invalid"));
            }
            // The handle hash is always recomputed from the username. A "handleHash" in the file
            // is only compared against it, and an empty value skips the comparison.
            String expectedHash = AccountVault.handleHash(obj);
            String optString3 = jSONObject.optString("handleHash", "");
            Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
            String obj3 = TextUtils2.trim(optString3).toString();
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            String lowerCase2 = obj3.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (lowerCase2.length() > 0 && !lowerCase2.equals(expectedHash)) {
                return ResultKt.createFailure(new IllegalArgumentException("Recovery key file integrity check failed"));
            }
            String optString4 = jSONObject.optString("fingerprint", "");
            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
            String obj4 = TextUtils2.trim(optString4).toString();
            long optLong = jSONObject.optLong("createdAt", 0L);
            String optString5 = jSONObject.optString("offlineBackup", "");
            Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
            // The recovery key is stored lower-cased. A missing "createdAt" becomes 0, and a
            // missing fingerprint or offline backup becomes an empty string.
            return new RecoveryKey(obj, expectedHash, obj4, lowerCase, optLong, TextUtils2.trim(optString5).toString());
        } catch (Exception e2) {
            // Any JSON parsing error, including text that is not an object, is reported as this
            // single generic failure.
            return ResultKt.createFailure(new IllegalArgumentException("Could not parse recovery key .json file"));
        }
    }

    /**
     * Serializes the accounts to a JSON array string using short keys.
     */
    public static String serializeAccounts(ArrayList list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Account2 account = (Account2) it.next();
                JSONObject jSONObject = new JSONObject();
                // These short keys must stay in step with parseAccounts, which reads each one back
                // by the same name.
                jSONObject.put("id", account.id);
                jSONObject.put("u", account.username);
                jSONObject.put("cs", account.callsign);
                jSONObject.put("s", account.salt);
                jSONObject.put("h", account.passwordHash);
                jSONObject.put("t", account.timestamp);
                jSONObject.put("zks", account.zkSynced);
                jSONObject.put("zkr", account.zkRevision);
                jSONObject.put("zkst", account.zkSalt);
                jSONObject.put("zkit", account.zkIterations);
                jSONObject.put("zkhh", account.zkHandleHash);
                jSONObject.put("zkak", account.zkAuthKey);
                jSONObject.put("zkvk", account.zkVerifyKey);
                jSONObject.put("zkss", account.zkSecret);
                jSONObject.put("zku", account.zkUpdatedAt);
                jSONObject.put("zkrw", account.zkWrapKey);
                jSONObject.put("zkrh", account.zkHasWrapKey);
                jSONObject.put("zkrt", account.zkWrapTime);
                jSONArray.put(jSONObject);
            }
            String jSONArray2 = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(jSONArray2, "toString(...)");
            return jSONArray2;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public static boolean verifyPassword(Account2 account, String str) {
        // The salted local hash is tried first. The derived-key check is a second way to succeed.
        if (Intrinsics.areEqual(computeAuthHash(str, account.salt), account.passwordHash)) return true;
        String str2 = account.zkSalt;
        // Key derivation runs only when zkSalt has 32 characters and zkAuthKey has 64, so accounts
        // without server keys skip it.
        if (str2.length() == 32 && account.zkAuthKey.length() == 64) {
            SecureRandom random = AccountVault.random;
            // The stored auth key is matched against a fresh derivation that uses the account's
            // own username, salt and iteration count.
            if (TextCompare.equal(AccountVault.deriveCredentials(account.username, str, str2, account.zkIterations).authKey, account.zkAuthKey)) return true;
        }
        return false;
    }

    @Override // app.core.ComponentRegistry
    public synchronized InstanceSupplier findComponent(ComponentKey key) {
        // Only set suppliers live in this map. A key with no entry gets NULL_SUPPLIER, never null.
        SetSupplier setSupplier = (SetSupplier) ((HashMap) this.components).get(key);
        return setSupplier != null ? setSupplier : NULL_SUPPLIER;
    }

    @Override // app.core.ComponentRegistry
    public synchronized InstanceSupplier requireComponent(ComponentKey key) {
        AudioProfileParser.checkNotNull(key, "Null interface requested.");
        // Looks up the single supplier for the key in the map held in lock. HashMap.get returns
        // null when the key is absent.
        return (InstanceSupplier) ((HashMap) this.lock).get(key);
    }

    @Override
    public Object get() {
        // Each dependency comes from the provider held in the matching field, so a new WorkTask is
        // built on every call.
        return new WorkTask((Context) ((ContextRef) this.prefs).context, (TaskStore) ((ScopedProvider) this.lock).get(), (ResourceHandle) ((ScopedProvider) this.components).get(), (TaskBackend) ((FixedPool) this.accounts).get(), (Executor) ((ScopedProvider) this.activeAccountId).get(), (TaskScheduler) ((ScopedProvider) this.sessionListener).get(), new LambdaBase(18), new TypefaceResolver(17), (TaskMetrics) ((ScopedProvider) this.factory).get());
    }

    /**
     * Returns the keys of the active account, or null if no account is active.
     */
    public AccountKeys getActiveSession() {
        // Returns the keys of the first account whose id equals the active id. If the active id
        // matches no stored account, the result is null as well.
        synchronized (this.lock) {
            String str = (String) this.activeAccountId;
            if (str != null) {
                for (Account2 account : (Iterable<Account2>) this.accounts) {
                    if (account.id.equals(str)) return account.toKeys();
                }
            }
            return null;
        }
    }

    public void initEagerComponents(HashMap hashMap, boolean z) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ComponentSpec spec = (ComponentSpec) entry.getKey();
            InstanceSupplier supplier = (InstanceSupplier) entry.getValue();
            int eagerness = spec.eagerness;
            // Eagerness 1 always creates the instance. Eagerness 2 creates it only when z is true,
            // and any other value leaves the instance lazy.
            if (eagerness == 1 || (eagerness == 2 && z)) supplier.get();
        }
        PendingEvents pendingEvents = (PendingEvents) this.activeAccountId;
        Collection collection = null;
        // The pending collection is taken and cleared under the PendingEvents monitor, so a second
        // call finds nothing.
        synchronized (pendingEvents) {
            Object obj = pendingEvents.pending;
            if (obj != null) {
                pendingEvents.pending = null;
                collection = (Collection) obj;
            }
        }
        if (collection != null) {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                it.next();
                throw new ClassCastException();
            }
        }
    }

    public SharedFlowWrapper getLifecycle() {
        return (SharedFlowWrapper) this.factory;
    }

    public void resolveDependencies() {
        // Walks each dependency of each registered spec and fills gaps before lookup. A kind-2 key
        // without a set supplier gets an empty one, so findComponent can return an empty set.
        for (ComponentSpec spec : (Set<ComponentSpec>) ((HashMap) this.prefs).keySet()) {
            for (Dependency dependency : (Set<Dependency>) spec.dependencies) {
                if (dependency.kind == 2 && !((HashMap) this.components).containsKey(dependency.key)) {
                    HashMap hashMap = (HashMap) this.components;
                    ComponentKey key = dependency.key;
                    Set emptySet = Collections.emptySet();
                    SetSupplier setSupplier = new SetSupplier();
                    setSupplier.resolved = null;
                    setSupplier.values = Collections.newSetFromMap(new ConcurrentHashMap());
                    setSupplier.values.addAll(emptySet);
                    hashMap.put(key, setSupplier);
                } else if (!((HashMap) this.lock).containsKey(dependency.key)) {
                    int kind = dependency.kind;
                    if (kind == 1) {
                        ComponentKey missingKey = dependency.key;
                        String message = "Unsatisfied dependency for component " + spec + ": " + missingKey;
                        throw new MissingDependencyException(message);
                    } else if (kind == 2) {
                        continue;
                    } else {
                        DeferredSupplier deferred = new DeferredSupplier();
                        deferred.handler = DeferredSupplier.EMPTY_HANDLER;
                        deferred.delegate = DeferredSupplier.EMPTY_SUPPLIER;
                        ((HashMap) this.lock).put(dependency.key, deferred);
                    }
                }
            }
        }
    }

    public ArrayList collectReadyComponents(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ComponentSpec spec = (ComponentSpec) it.next();
            // Only specs of kind 0 are registered here. The first spec providing a key becomes its
            // supplier.
            if (spec.kind == 0) {
                InstanceSupplier supplier = (InstanceSupplier) ((HashMap) this.prefs).get(spec);
                Iterator it2 = spec.provides.iterator();
                while (it2.hasNext()) {
                    ComponentKey key = (ComponentKey) it2.next();
                    HashMap hashMap = (HashMap) this.lock;
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, supplier);
                    } else {
                        // A key that already has an entry must hold a DeferredSupplier, such as
                        // the placeholder resolveDependencies puts. The pairing is returned to the
                        // caller as a TaskRunner instead of being overwritten.
                        arrayList2.add(new TaskRunner(12, (DeferredSupplier) ((InstanceSupplier) ((HashMap) this.lock).get(key)), supplier));
                    }
                }
            }
        }
        return arrayList2;
    }

    public ArrayList collectGroupedComponents() {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.prefs).entrySet()) {
            ComponentSpec spec = (ComponentSpec) entry.getKey();
            // Non-zero kinds are grouped by provided key. For example, two specs that both provide
            // K and find no existing entry end up in one SetSupplier holding both suppliers.
            if (spec.kind != 0) {
                InstanceSupplier supplier = (InstanceSupplier) entry.getValue();
                Iterator it = spec.provides.iterator();
                while (it.hasNext()) {
                    ComponentKey key = (ComponentKey) it.next();
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, new HashSet());
                    }
                    ((Set) hashMap.get(key)).add(supplier);
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            Object key = entry2.getKey();
            HashMap hashMap2 = (HashMap) this.components;
            if (!hashMap2.containsKey(key)) {
                ComponentKey componentKey = (ComponentKey) entry2.getKey();
                Set set = (Set) entry2.getValue();
                SetSupplier setSupplier = new SetSupplier();
                setSupplier.resolved = null;
                setSupplier.values = Collections.newSetFromMap(new ConcurrentHashMap());
                // The backing set comes from a ConcurrentHashMap, so suppliers can be added to it
                // while it is being read.
                setSupplier.values.addAll(set);
                hashMap2.put(componentKey, setSupplier);
            } else {
                Iterator it2 = ((Iterable) entry2.getValue()).iterator();
                while (it2.hasNext()) {
                    // When a set supplier already exists, each new supplier becomes a TaskRunner
                    // to be merged into it later rather than replacing the set.
                    arrayList.add(new TaskRunner(13, (SetSupplier) ((HashMap) this.components).get(entry2.getKey()), (InstanceSupplier) it2.next()));
                }
            }
        }
        return arrayList;
    }

    public void updateWrapKey(long timestamp, String str) {
        Intrinsics.checkNotNullParameter(str, "wrapKeyB64");
        String trim = TextUtils2.trim(str).toString();
        // A blank key, after trimming, changes nothing.
        if (trim.length() == 0) return;
        synchronized (this.lock) {
            String str2 = (String) this.activeAccountId;
            if (str2 != null) {
                ArrayList arrayList = new ArrayList(CollectionHelpers.sizeHint((Iterable) this.accounts));
                boolean z = false;
                for (Account2 account : (Iterable<Account2>) this.accounts) {
                    Account2 account2 = account;
                    // The account is updated only if the key differs, the flag is unset, or the
                    // timestamp is newer. With a stored time of 500, the same key, the flag set
                    // and a timestamp of 300, nothing is written. With a different key and a
                    // timestamp of 300, the key is replaced and the time stays max(500, 300) =
                    // 500.
                    if (account2.id.equals(str2) && (!Intrinsics.areEqual(account2.zkWrapKey, trim) || !account2.zkHasWrapKey || timestamp > account2.zkWrapTime)) {
                        account2 = Account2.copy(account2, null, null, null, false, 0, null, 0, null, null, null, null, 0, trim, true, Math.max(account2.zkWrapTime, timestamp), 32767);
                        z = true;
                    }
                    arrayList.add(account2);
                }
                // When nothing changed, the method returns before touching preferences or the
                // state flow.
                if (!z) return;
                this.accounts = arrayList;
                ((SharedPreferences) this.prefs).edit().putString("accounts_json", serializeAccounts(arrayList)).apply();
                StateCell stateCell = (StateCell) this.sessionListener;
                SessionState state = buildSessionState((String) this.activeAccountId, (List) this.accounts);
                stateCell.getClass();
                stateCell.updateState(null, state);
            }
        }
    }

    public void updateCallsign(String str) {
        Intrinsics.checkNotNullParameter(str, "newCallsign");
        String obj = TextUtils2.trim(str).toString();
        Locale locale = Locale.ROOT;
        // The callsign is trimmed, upper-cased with the root locale so results do not depend on
        // the device language, and passed through take(24, ...). If nothing is left, the method
        // returns without changes.
        String str2 = TextUtils2.take(24, Helpers.toUpperCaseChecked(locale, "ROOT", obj, locale, "toUpperCase(...)"));
        if (str2.length() == 0) return;
        synchronized (this.lock) {
            String str3 = (String) this.activeAccountId;
            if (str3 != null) {
                ArrayList arrayList = new ArrayList(CollectionHelpers.sizeHint((Iterable) this.accounts));
                boolean z = false;
                for (Account2 account : (Iterable<Account2>) this.accounts) {
                    Account2 account2 = account;
                    // Only the active account is copied, and only when its callsign actually
                    // differs, so saving the same value neither writes preferences nor
                    // republishes.
                    if (account2.id.equals(str3) && !account2.callsign.equals(str2)) {
                        account2 = Account2.copy(account2, str2, null, null, false, 0, null, 0, null, null, null, null, 0, null, false, 0, 262139);
                        z = true;
                    }
                    arrayList.add(account2);
                }
                if (!z) return;
                this.accounts = arrayList;
                ((SharedPreferences) this.prefs).edit().putString("accounts_json", serializeAccounts(arrayList)).apply();
                StateCell stateCell = (StateCell) this.sessionListener;
                SessionState state = buildSessionState((String) this.activeAccountId, (List) this.accounts);
                stateCell.getClass();
                stateCell.updateState(null, state);
            }
        }
    }
}

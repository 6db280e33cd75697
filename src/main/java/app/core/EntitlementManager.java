package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.core.util.Pair;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONObject;

/**
 * The licence state (engine.callRepository). A licence is the stored token that passes the offline ECDSA check
 * (PlatformComponentFactory.parseEntitlement) at each read; activation and refresh fetch a new token from the
 * licence server, whose base URL is the system property "radio.license.url" (none set: both fail offline),
 * and keep it only if it passes the same check. Also holds the managed-TURN cache TurnCredentialsFetch fills.
 */
public final class EntitlementManager {
    /** Base URL of the licence server (activation, refresh). */
    public static final String LICENSE_URL_PROPERTY = "radio.license.url";

    public final Context context;
    public final SharedPreferences prefs;
    /** The stored licence token ("" when none). */
    public volatile String token;
    /** The current EntitlementState. */
    public final ObservableState entitlementFlow;
    /** Managed TURN ICE servers last fetched, and when (0 = never). */
    public volatile Object cachedValue = Collections.emptyList();
    public volatile long lastVerifiedAt;

    public EntitlementManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("opcomms_entitlement", Context.MODE_PRIVATE);
        this.token = prefs.getString("license_token", "");
        this.entitlementFlow = new ObservableState(StateFlowKt.MutableStateFlow(stateFor(token, "")));
    }

    public EntitlementState state() {
        return (EntitlementState) entitlementFlow.getValue();
    }

    /** True while the stored token passes the offline check (it may expire while the app runs). */
    public boolean isLicensed() {
        return PlatformComponentFactory.parseEntitlement(token) != null;
    }

    /** Paid size limits (100 MB transfers instead of 50 MB). */
    public boolean isUnlocked() {
        return isLicensed();
    }

    /** Paid features such as custom notification sounds. */
    public boolean isReady() {
        return isLicensed();
    }

    /** Stores [newToken] ("" removes the licence) and republishes the state. */
    public void update(String newToken) {
        String t = newToken == null ? "" : newToken.trim();
        token = t;
        prefs.edit().putString("license_token", t).apply();
        cachedValue = Collections.emptyList();
        lastVerifiedAt = 0L;
        entitlementFlow.setValue(stateFor(t, ""));
    }

    /** Activates [licenseKey] on the licence server; returns the resulting state (lastError says why it failed). */
    public Object activate(String licenseKey, String accountId, String deviceName, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            JSONObject req = new JSONObject();
            try {
                req.put("key", licenseKey == null ? "" : licenseKey.trim());
                req.put("account", accountId == null ? "" : accountId);
                req.put("device", deviceName == null ? "" : deviceName);
            } catch (Exception ignored) {
            }
            return exchange("/license/activate", req);
        }, continuation);
    }

    /** Asks the licence server for a fresh token for the stored one; returns the resulting state. */
    public Object refresh(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> {
            JSONObject req = new JSONObject();
            try {
                req.put("token", token);
            } catch (Exception ignored) {
            }
            return exchange("/license/refresh", req);
        }, continuation);
    }

    private EntitlementState exchange(String path, JSONObject req) {
        String error;
        String base = System.getProperty(LICENSE_URL_PROPERTY, "");
        if (base == null || base.isBlank()) {
            error = "Licence server not reachable";
        } else {
            try {
                Pair<Integer, String> resp = postJson(this, base.replaceAll("/+$", "") + path, req.toString());
                JSONObject json = new JSONObject(resp.second == null || resp.second.isEmpty() ? "{}" : resp.second);
                String newToken = json.optString("token", "");
                if (resp.first >= 200 && resp.first < 300 && PlatformComponentFactory.parseEntitlement(newToken) != null) {
                    update(newToken);
                    return state();
                }
                error = json.optString("error", "Licence server refused (HTTP " + resp.first + ")");
            } catch (Exception e) {
                error = "Licence server not reachable";
            }
        }
        EntitlementState failed = stateFor(token, error);
        entitlementFlow.setValue(failed);
        return failed;
    }

    private EntitlementState stateFor(String t, String lastError) {
        boolean turn = prefs.getBoolean("managed_turn_enabled", true);
        ParsedToken parsed = PlatformComponentFactory.parseEntitlement(t);
        if (parsed == null) {
            return new EntitlementState(false, "FREE", "", "", 0, 1, 0L, turn, "standby", "", null, lastError);
        }
        return new EntitlementState(true, parsed.plan, parsed.key, parsed.sub, 0, parsed.seats, parsed.exp, turn,
                "standby", "", null, lastError);
    }

    /** POSTs [body] as JSON to [url]; returns (HTTP status, response body). Throws on a network failure. */
    public static Pair<Integer, String> postJson(EntitlementManager manager, String url, String body) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream s = in) {
                    s.transferTo(buf);
                }
            }
            return new Pair<>(code, buf.toString(StandardCharsets.UTF_8));
        } finally {
            conn.disconnect();
        }
    }
}

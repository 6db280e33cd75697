package app.core;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;

/** The push relay (engine messageSender): POSTs JSON to its /push and /unregister paths, which wake friends through FCM. */
public final class PushRelayClient {
    /** Base URL of the relay; the tree does not name it, this host family is the one of the TURN credentials endpoint. */
    public static final String BASE_URL = System.getProperty("radio.push.url", "https://push.service.example");

    public final AppScope scope;

    public PushRelayClient(AppScope scope) {
        this.scope = scope;
    }

    /** Posts json to BASE_URL + path; failures are logged and dropped (a push is best effort). */
    public static void postToRelay(PushRelayClient client, String path, JSONObject json) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(BASE_URL + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) {
                Log.w("PushRelayClient", "relay " + path + " answered " + code);
            }
        } catch (Exception e) {
            Log.w("PushRelayClient", "relay " + path + " failed: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * notifyMessage$default: sends one push for targets on an IO coroutine. The mask marks the
     * arguments left to their defaults (bits 5-7: msgId and threadKey then null, the preview empty).
     */
    public static void notifyMessage(PushRelayClient client, Collection targets, String kind, String fromId, String fromCallsign,
            String fromUsername, String msgId, String threadKey, JSONObject extra, long timestamp, int mask) {
        PushNotificationSender body = new PushNotificationSender(client, new ArrayList(targets), kind, fromId, fromCallsign,
                fromUsername, (mask & 32) != 0 ? null : msgId, (mask & 64) != 0 ? null : threadKey, "", extra, timestamp, null);
        CoroutineLauncher.launch(client.scope, Dispatchers.getIO(), null, body, 2);
    }
}

/*
 * Stand-in (not part of the app) for the push relay that app.core.PushRelayClient posts to under the setting
 * radio.push.url: /push wakes the devices registered for the target names, /unregister drops a device's names.
 * The relay's own side is kept in memory: which FCM token each name is registered to (/register, which this tree
 * never calls) and, instead of sending through Firebase, the messages each token would get, logged.
 */
package standin;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The push relay: names to FCM tokens, and one data message per token a push reaches. */
public final class PushRelayServer extends JsonServer {
    private final Map<String, Set<String>> tokensByName = new HashMap<>();

    @Override
    protected synchronized Reply handle(String method, String path, JSONObject body) throws JSONException {
        if (!"POST".equals(method)) return error(405, "method_not_allowed");
        if (body == null) return error(400, "bad_json");
        switch (path) {
            case "/register":
            case "/unregister": {
                String token = body.optString("token", "").trim();
                JSONArray names = body.optJSONArray("aliases");
                if (token.isEmpty() || names == null) return error(400, "missing_token_or_aliases");
                int changed = 0;
                for (int i = 0; i < names.length(); i++) {
                    String name = names.optString(i, "").trim().toLowerCase(Locale.ROOT);
                    if (name.isEmpty()) continue;
                    Set<String> tokens = tokensByName.computeIfAbsent(name, k -> new LinkedHashSet<>());
                    if (path.equals("/register") ? tokens.add(token) : tokens.remove(token)) changed++;
                    if (tokens.isEmpty()) tokensByName.remove(name);
                }
                return ok(new JSONObject().put("ok", true).put("changed", changed));
            }
            case "/push": {
                JSONArray targets = body.optJSONArray("targets");
                String kind = body.optString("kind", "").trim();
                if (targets == null || targets.length() == 0 || kind.isEmpty()) return error(400, "missing_targets_or_kind");
                JSONObject data = new JSONObject();
                for (String field : new String[]{"kind", "fromId", "fromCallsign", "fromUsername", "msgId", "threadKey", "preview", "ts"}) {
                    if (body.has(field)) data.put(field, body.get(field));
                }
                JSONObject extra = body.optJSONObject("extra");
                if (extra != null) data.put("extra", extra.toString());
                Set<String> reached = new LinkedHashSet<>();
                for (int i = 0; i < targets.length(); i++) {
                    Set<String> tokens = tokensByName.get(targets.optString(i, "").trim().toLowerCase(Locale.ROOT));
                    if (tokens != null) reached.addAll(tokens);
                }
                for (String token : reached) {
                    System.out.println("[push relay stand-in] FCM data message to " + token + ": " + data);
                }
                return ok(new JSONObject().put("ok", true).put("delivered", reached.size()));
            }
            default:
                return error(404, "not_found");
        }
    }
}

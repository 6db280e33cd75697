/*
 * Stand-in (not part of the app) for the licence server that app.core.EntitlementManager asks under the setting
 * radio.license.url (POST /license/activate {key, account, device}, POST /license/refresh {token}): it always
 * refuses, with the {"error": ...} reply the client shows, and issues no token. The app's offline licence check
 * is untouched: without a token signed by the real licence key nothing is unlocked.
 */
package standin;

import org.json.JSONObject;

/** The licence server: every activation and refresh is refused. */
public final class LicenseServer extends JsonServer {
    @Override
    protected Reply handle(String method, String path, JSONObject body) {
        if (!"POST".equals(method)) return error(405, "method_not_allowed");
        switch (path) {
            case "/license/activate":
                if (body == null || body.optString("key", "").trim().isEmpty()) return error(400, "Enter a licence key");
                return error(403, "Licence key not recognised");
            case "/license/refresh":
                return error(403, "Licence not recognised");
            default:
                return error(404, "not_found");
        }
    }
}

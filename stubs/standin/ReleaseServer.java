/*
 * Stand-in (not part of the app) for the release manifest that app.core.ReleaseChecker fetches under the setting
 * radio.release.url (GET .../release/latest.json): it publishes the release it was started with, which is the build
 * under test, so the updater finds nothing newer. It carries no APK, hash or signature (none are made here).
 */
package standin;

import org.json.JSONException;
import org.json.JSONObject;

/** The latest-release manifest: {pkg, verCode, verName, url, sha256, ts, sig}. */
public final class ReleaseServer extends JsonServer {
    private final String pkg;
    private final long verCode;
    private final String verName;
    private final long published = System.currentTimeMillis();

    public ReleaseServer(String pkg, long verCode, String verName) {
        this.pkg = pkg;
        this.verCode = verCode;
        this.verName = verName;
    }

    @Override
    protected Reply handle(String method, String path, JSONObject body) throws JSONException {
        if (!"GET".equals(method)) return error(405, "method_not_allowed");
        if (!path.equals("/release/latest.json")) return error(404, "not_found");
        return ok(new JSONObject().put("pkg", pkg).put("verCode", verCode).put("verName", verName)
                .put("url", "").put("sha256", "").put("ts", published).put("sig", ""));
    }
}

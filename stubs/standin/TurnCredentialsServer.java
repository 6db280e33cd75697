/*
 * Stand-in (not part of the app) for the managed-TURN credentials endpoint that app.core.TurnCredentialsFetch posts
 * a licence token to under the setting radio.turn.url (POST /turn/credentials). It checks the token as the app's
 * offline check does (OC1 header, ECDSA P-256 signature under the app's public licence key, plan, expiry) and
 * counts a daily quota per licence; for a good token it hands out time-limited TURN credentials in the usual
 * TURN REST form (user "expiry:subject", password HMAC-SHA1 of it under this server's secret) for a relay on
 * 127.0.0.1:3478, which is not run here (the org.webrtc replacement connects peers over loopback without TURN).
 * No one here can make a token that passes, so in practice it refuses.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Managed TURN credentials for licensed clients. */
public final class TurnCredentialsServer extends JsonServer {
    /** The app's public licence key (PlatformComponentFactory.parseEntitlement). */
    static final String LICENCE_PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEot6tfEMwhJPnTlh2BQXJJorGFO2wgsdv9eLQyFKJ4uiUdgiyRz/o9s1jcdXEa4+O/cRhrDdAZ2Igj4sdZtILOA==";
    static final int DAILY_QUOTA = 200;
    static final long TTL_SECONDS = 3600;

    private final byte[] secret = new byte[32];
    private final Map<String, int[]> usedByLicenceAndDay = new HashMap<>();

    public TurnCredentialsServer() {
        new SecureRandom().nextBytes(secret);
    }

    @Override
    protected synchronized Reply handle(String method, String path, JSONObject body) throws JSONException {
        if (!"POST".equals(method)) return error(405, "method_not_allowed");
        if (!path.equals("/turn/credentials")) return error(404, "not_found");
        JSONObject claims = body == null ? null : verify(body.optString("token", ""));
        if (claims == null) return refuse(403, "invalid_token", null);
        String licence = claims.optString("key", "") + "/" + claims.optString("sub", "");
        String day = String.valueOf(System.currentTimeMillis() / 86_400_000L);
        int[] used = usedByLicenceAndDay.computeIfAbsent(licence + "@" + day, k -> new int[1]);
        if (used[0] >= DAILY_QUOTA) return refuse(429, "daily_limit", 0);
        used[0]++;
        String user = (System.currentTimeMillis() / 1000 + TTL_SECONDS) + ":" + claims.optString("sub", "licence");
        String password;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            password = Base64.getEncoder().encodeToString(mac.doFinal(user.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        JSONObject server = new JSONObject()
                .put("urls", new JSONArray().put("turn:127.0.0.1:3478?transport=udp").put("turn:127.0.0.1:3478?transport=tcp"))
                .put("username", user).put("credential", password);
        return ok(new JSONObject().put("ok", true).put("reason", "active").put("provider", "standin")
                .put("remainingDaily", DAILY_QUOTA - used[0]).put("iceServers", new JSONArray().put(server)));
    }

    private static Reply refuse(int status, String reason, Integer remaining) throws JSONException {
        JSONObject body = new JSONObject().put("ok", false).put("reason", reason).put("error", reason);
        if (remaining != null) body.put("remainingDaily", remaining.intValue());
        return new Reply(status, body);
    }

    /** The token's claims when it is "OC1.payload.signature", signed by the licence key, with a paid plan, unexpired. */
    static JSONObject verify(String token) {
        try {
            String[] parts = token.trim().split("\\.");
            if (parts.length != 3 || !parts[0].equals("OC1")) return null;
            byte[] sig = Base64.getUrlDecoder().decode(parts[2]);
            if (sig.length != 64) return null;
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(LICENCE_PUBLIC_KEY)));
            Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
            verifier.initVerify(key);
            verifier.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(sig)) return null;
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            long now = System.currentTimeMillis();
            long ref = claims.optLong("ref", 0L);
            if (!Set.of("PRO", "BUSINESS", "TESTER").contains(claims.optString("plan", ""))
                    || claims.optLong("exp", 0L) <= now || (ref > 0 && ref <= now)) {
                return null;
            }
            return claims;
        } catch (Exception e) {
            return null;
        }
    }
}

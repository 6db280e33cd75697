/*
 * An immutable value holding an installation response: uri, fid, refresh token, auth token and an
 * integer response code. equals and hashCode cover every field, with null-safe checks for the
 * strings and the token, and both treat code 0 as a special case. toString prints the code as a
 * name.
 */
package app.core;

public final class InstallationResponse {
    public final String fid;
    public final int responseCode;
    public final String refreshToken;
    public final String uri;
    public final AuthToken authToken;

    public InstallationResponse(String str, String str2, String str3, AuthToken authToken, int i) {
        this.uri = str;
        this.fid = str2;
        this.refreshToken = str3;
        this.authToken = authToken;
        this.responseCode = i;
    }

    /**
     * Fields are compared in the order uri, fid, refreshToken, authToken, then code, and the first
     * mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationResponse)) {
            return false;
        }
        InstallationResponse installationResponse = (InstallationResponse) obj;
        String str = this.uri;
        if (str != null ? !str.equals(installationResponse.uri) : installationResponse.uri != null) {
            return false;
        }
        String str2 = this.fid;
        if (str2 != null ? !str2.equals(installationResponse.fid) : installationResponse.fid != null) {
            return false;
        }
        String str3 = this.refreshToken;
        if (str3 != null ? !str3.equals(installationResponse.refreshToken) : installationResponse.refreshToken != null) {
            return false;
        }
        AuthToken authToken = this.authToken;
        if (authToken != null ? !authToken.equals(installationResponse.authToken) : installationResponse.authToken != null) {
            return false;
        }
        int i = this.responseCode;
        int i2 = installationResponse.responseCode;
        // Code 0 equals only 0; other codes are compared by DrawUtils.sameCode.
        return i == 0 ? i2 == 0 : DrawUtils.sameCode(i, i2);
    }

    public final int hashCode() {
        String str = this.uri;
        // Each field is folded in by XOR and then multiplied by 1000003, with null fields
        // contributing 0; for example, a null uri leaves 1000003 * 1000003 before fid is folded
        // in.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        String str2 = this.fid;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        AuthToken authToken = this.authToken;
        int hashCode4 = (hashCode3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        int i = this.responseCode;
        // Code 0 contributes 0, which matches equals, where 0 equals only 0.
        return hashCode4 ^ (i != 0 ? DrawUtils.codeHash(i) : 0);
    }

    public final String toString() {
        int i = this.responseCode;
        // Code 1 prints OK, code 2 prints BAD_CONFIG, and any other value, including 0, prints
        // null.
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + (i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK") + "}";
    }
}

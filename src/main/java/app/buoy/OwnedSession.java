/*
 * An immutable record of a session this device owns: its id, job token, server URL and whether it
 * was newly created, with equality by value over all four fields.
 */
package app.buoy;

import cb.i_2;

public final class OwnedSession {
    public final String sessionId;
    public final String token;
    public final String serverUrl;
    public final boolean created;

    /**
     * The argument order is (sessionId, serverUrl, token, created), not the field order; only
     * sessionId and serverUrl go through i_2.f.
     */
    public OwnedSession(String str, String str2, String str3, boolean z5) {
        i_2.f("sessionId", str);
        i_2.f("serverUrl", str2);
        this.sessionId = str;
        this.serverUrl = str2;
        this.created = z5;
        this.token = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedSession)) {
            return false;
        }
        OwnedSession ownedSession = (OwnedSession) obj;
        if (!i_2.b(this.sessionId, ownedSession.sessionId)) {
            return false;
        }
        if (!i_2.b(this.serverUrl, ownedSession.serverUrl)) {
            return false;
        }
        if (this.created != ownedSession.created) {
            return false;
        }
        if (!i_2.b(this.token, ownedSession.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // token.hashCode() is called directly, so a null token, which the constructor does not
        // check, fails here rather than at construction.
        return this.token.hashCode() + android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.serverUrl), 31, this.created);
    }

    @Override
    public final String toString() {
        StringBuilder sb = org.maplibre.geojson.a_2.w("Owned(sessionId=", this.sessionId, ", serverUrl=", this.serverUrl, ", created=");
        sb.append(this.created);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    /** serverUrl, as the buoy link reads it. */
    public final String getApiUrl() {
        return this.serverUrl;
    }

    /** token: the session's job token. */
    public final String getJobToken() {
        return this.token;
    }
}

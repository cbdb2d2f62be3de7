/*
 * An immutable record of a joined race session: the Session, whether it was newly created, the
 * device id, the RaceApiClient in use and the server URL. equals compares all five fields in
 * declaration order, hashCode mixes them with the multiplier 31, and toString prints them as
 * Joined(...).
 */
package app.buoy;

import cb.i_2;
import app.race2.ComposeUtil;
import app.race2.RaceApiClient;
import app.race2.Session;

public final class JoinedSession {
    public final Session session;
    public final boolean created;
    public final String deviceId;
    public final RaceApiClient api;
    public final String url;

    public JoinedSession(Session session, boolean z5, String str, RaceApiClient raceApiClient, String str2) {
        this.session = session;
        this.created = z5;
        this.deviceId = str;
        this.api = raceApiClient;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedSession)) {
            return false;
        }
        JoinedSession joinedSession = (JoinedSession) obj;
        if (!i_2.b(this.session, joinedSession.session)) {
            return false;
        }
        if (this.created != joinedSession.created) {
            return false;
        }
        if (!i_2.b(this.deviceId, joinedSession.deviceId)) {
            return false;
        }
        if (!i_2.b(this.api, joinedSession.api)) {
            return false;
        }
        if (!i_2.b(this.url, joinedSession.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on session, api and url directly, so these three must be
        // non-null before an instance is hashed or put in a hash-based collection; the constructor
        // checks none of them.
        return this.url.hashCode() + ((this.api.hashCode() + org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.b(this.session.hashCode() * 31, 31, this.created), 31, this.deviceId)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Joined(session=");
        sb.append(this.session);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", api=");
        sb.append(this.api);
        sb.append(", url=");
        return ComposeUtil.finish(sb, this.url, ")");
    }

    /** deviceId: the uuid the server gave this device. */
    public final String getDeviceUuid() {
        return this.deviceId;
    }

    /** url: the server the session was opened on. */
    public final String getApiUrl() {
        return this.url;
    }
}

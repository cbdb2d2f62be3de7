/*
 * Immutable invite record: a version, an optional session id, name and join code, an armed flag,
 * optional go and invite times, the server's clock reading and a retry interval. Two accessors
 * return version and retryMs under other names. Equality and hashing cover all nine fields.
 */
package app.race2;

import cb.i_2;

/** Invite details, with the server time and a retry interval. */
public final /* data */ class InviteData {
    public final long version;
    public final String sessionId;
    public final String sessionName;
    public final String joinCode;
    public final boolean armed;
    public final Long goAtMs;
    public final Long invitedAtMs;
    public final long serverNowMs;
    public final long retryMs;

    public InviteData(long j, String str, String str2, String str3, boolean z, Long l, Long l2, long j2, long j3) {
        this.version = j;
        // Session id, name and join code are stored without checks, so any of them may be null.
        this.sessionId = str;
        this.sessionName = str2;
        this.joinCode = str3;
        this.armed = z;
        // goAtMs and invitedAtMs are boxed so that they can be absent, unlike serverNowMs and
        // retryMs, which are plain longs.
        this.goAtMs = l;
        this.invitedAtMs = l2;
        this.serverNowMs = j2;
        this.retryMs = j3;
    }

    /** The invite's version, which the next poll passes as since. */
    public final long getId() {
        return version;
    }

    /** How long the server asks to wait before the next poll (0: not given). */
    public final long getPollIntervalMs() {
        return retryMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteData)) {
            return false;
        }
        InviteData inviteData = (InviteData) obj;
        // Two invites with the same version but different server clock readings are not equal,
        // because serverNowMs is compared as well.
        return this.version == inviteData.version && i_2.areEqual(this.sessionId, inviteData.sessionId) && i_2.areEqual(this.sessionName, inviteData.sessionName) && i_2.areEqual(this.joinCode, inviteData.joinCode) && this.armed == inviteData.armed && i_2.areEqual(this.goAtMs, inviteData.goAtMs) && i_2.areEqual(this.invitedAtMs, inviteData.invitedAtMs) && this.serverNowMs == inviteData.serverNowMs && this.retryMs == inviteData.retryMs;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.version) * 31;
        String str = this.sessionId;
        // Fields are folded in declaration order with multiplier 31, so the hash follows equals
        // field by field.
        int hash = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.sessionName), 31, this.joinCode), 31, this.armed);
        Long l = this.goAtMs;
        int iHashCode2 = (hash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.invitedAtMs;
        // retryMs is the last field folded into the hash.
        return Long.hashCode(this.retryMs) + android.support.v4.media.session.a_2.c(this.serverNowMs, (iHashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form lists every field in declaration order inside Invite(...).
        StringBuilder builder = org.maplibre.geojson.a_2.u("Invite(version=", this.version, ", sessionId=", this.sessionId);
        ComposeUtil.appendFourStrings(builder, ", sessionName=", this.sessionName, ", joinCode=", this.joinCode);
        builder.append(", armed=");
        builder.append(this.armed);
        builder.append(", goAtMs=");
        builder.append(this.goAtMs);
        builder.append(", invitedAtMs=");
        builder.append(this.invitedAtMs);
        builder.append(", serverNowMs=");
        builder.append(this.serverNowMs);
        return android.support.v4.media.session.a_2.o(builder, ", retryMs=", this.retryMs, ")");
    }
}

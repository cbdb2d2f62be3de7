/*
 * Value record for a session invite: its id, name, join code, ready flag and invite time in
 * milliseconds, with field-by-field equals and a matching hashCode and toString.
 */
package app.race2;

public final class Invite {
    public final String sessionId;
    public final String sessionName;
    public final String joinCode;
    public final boolean ready;
    public final long invitedAtMs;

    /**
     * The timestamp is the first constructor argument but the last field, so callers must pass it
     * first.
     */
    public Invite(long j, String str, String str2, String str3, boolean z) {
        cb.i_2.f("sessionId", str);
        this.sessionId = str;
        this.sessionName = str2;
        this.joinCode = str3;
        this.ready = z;
        this.invitedAtMs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // sessionName and joinCode are compared by calling equals on this object's values, so a
        // null in either one throws here. Two invites that differ only in invitedAtMs are unequal.
        return (obj instanceof Invite) && cb.i_2.b(this.sessionId, ((Invite) obj).sessionId) && this.sessionName.equals(((Invite) obj).sessionName) && this.joinCode.equals(((Invite) obj).joinCode) && this.ready == ((Invite) obj).ready && this.invitedAtMs == ((Invite) obj).invitedAtMs;
    }

    public final int hashCode() {
        int hash = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.sessionId.hashCode() * 31, 31, this.sessionName), 31, this.joinCode), 31, this.ready);
        int hash2 = android.support.v4.media.session.a_2.c(this.invitedAtMs, hash, 31);
        // Adds the hash of false as a fixed term, matching the childConfirm=false that toString
        // prints. Because it is the same for every invite, it never changes which invites collide.
        return Boolean.hashCode(false) + hash2;
    }

    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("Invite(sessionId=", this.sessionId, ", sessionName=", this.sessionName, ", joinCode=");
        builder.append(this.joinCode);
        builder.append(", ready=");
        builder.append(this.ready);
        builder.append(", invitedAtMs=");
        // The text always ends with childConfirm=false, a value held in no field.
        return android.support.v4.media.session.a_2.j(this.invitedAtMs, ", childConfirm=false)", builder);
    }
}

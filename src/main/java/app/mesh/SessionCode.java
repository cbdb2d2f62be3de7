/*
 * Pairs a session id with a code; both must be non-blank to count as valid, and equality and hash
 * use both fields, with the session id first in the hash.
 */
package app.mesh;

import cb.i_2;
import kb.j;
import org.maplibre.geojson.a_2;

/** A session id with its code. */
public final class SessionCode {
    public final String code;
    public final String sessionId;

    public SessionCode(String sid, String code) {
        i_2.f("sid", sid);
        i_2.f("code", code);
        this.sessionId = sid;
        this.code = code;
    }

    public final boolean isValid() {
        // Valid only when neither field is blank; the constructor already checks them with i_2.f.
        return j.isNotBlank(this.sessionId) && j.isNotBlank(this.code);
    }

    @Override
    public final boolean equals(Object other) {
        SessionCode that;
        return this == other || other instanceof SessionCode && i_2.areEqual(this.sessionId, (that = (SessionCode)other).sessionId) && i_2.areEqual(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes in order, so swapping the fields gives a different hash.
        int result = this.sessionId.hashCode();
        return result * 31 + this.code.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.o("Me(sid=", this.sessionId, ", code=", this.code, ")");
    }
}

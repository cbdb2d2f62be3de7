/*
 * Holds the four ids of one vision recording and copies three of them into alias fields for upload
 * code. The constructor passes boatId and recordingId to i_2.f before any field is set. equals,
 * hashCode and toString use only sessionId, boatId, deviceId and recordingId, so the alias fields
 * never change their results. Each alias is final and is set from the same parameter as its
 * source, so the two always match.
 */
package app.capture2;

import cb.i_2;
import org.maplibre.geojson.a_2;

/** Identifies a vision recording by its session, boat, device and recording ids. */
public final class VisionIdentity {
    public final String boatId;

    public final String deviceId;

    public final String recordingId;

    /**
     * sessionId and deviceId get no i_2.f call; hashCode maps a null sessionId to 0.
     */
    public final String sessionId;

    /**
     * The same ids under the names the uploads read: storeKey (the recording id its frames are
     * stored under), primaryId (the session) and secondaryId (the boat).
     */
    public final String storeKey;

    public final String primaryId;

    public final String secondaryId;

    public VisionIdentity(String sessionId, String boatId, String deviceId, String recordingId) {
        // Both calls run before any assignment, in the order boatId and then recordingId.
        i_2.f("boatId", boatId);
        i_2.f("recordingId", recordingId);
        this.sessionId = sessionId;
        this.boatId = boatId;
        this.deviceId = deviceId;
        this.recordingId = recordingId;
        // The aliases are assigned from the parameters, not read back from fields, so they match
        // their sources.
        this.storeKey = recordingId;
        this.primaryId = sessionId;
        this.secondaryId = boatId;
    }

    /**
     * This is the only getter; the other ids are read through the public fields.
     */
    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Compares the four source ids in order and returns false at the first mismatch; the aliases
     * are skipped because they mirror these ids.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisionIdentity)) {
            return false;
        }
        VisionIdentity identity = (VisionIdentity)other;
        if (!i_2.areEqual(this.sessionId, identity.sessionId)) {
            return false;
        }
        if (!i_2.areEqual(this.boatId, identity.boatId)) {
            return false;
        }
        if (!i_2.areEqual(this.deviceId, identity.deviceId)) {
            return false;
        }
        if (!i_2.areEqual(this.recordingId, identity.recordingId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a null sessionId gives a start of 0 * 31 = 0, then boatId and deviceId are
        // passed to a_2.e with 31, and recordingId's hash is added last with no multiply.
        int hash = (this.sessionId == null ? 0 : this.sessionId.hashCode()) * 31;
        return this.recordingId.hashCode() + a_2.e(a_2.e(hash, 31, this.boatId), 31, this.deviceId);
    }

    /**
     * Only the four source ids are printed, not the alias fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VisionIdentity(sessionId=");
        builder.append(this.sessionId);
        builder.append(", boatId=");
        builder.append(this.boatId);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", recordingId=");
        builder.append(this.recordingId);
        builder.append(")");
        return builder.toString();
    }
}

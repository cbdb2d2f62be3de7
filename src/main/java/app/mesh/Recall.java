/*
 * Carries a recall verdict for the relay: a revision number, a list of hashes, an optional officer
 * grant and a raw frame. It provides value-style equals, hashCode and toString.
 */
package app.mesh;

import java.util.Arrays;
import java.util.List;

import app.race2.ComposeUtil;
import cb.i_2;

public final class Recall implements RelayVerdict {

    public final long rev;
    public final List hashes;
    public final OfficerGrant grant;
    public final byte[] frame;

    /**
     * The frame array and hashes list are stored as given, so changing them afterwards changes
     * what equals and hashCode report.
     */
    public Recall(long rev, List hashes, OfficerGrant grant, byte[] frame) {
        i_2.f("hashes", hashes);
        i_2.f("frame", frame);
        this.rev = rev;
        this.hashes = hashes;
        this.grant = grant;
        this.frame = frame;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recall)) {
            return false;
        }
        Recall that = (Recall) other;
        if (this.rev != that.rev) {
            return false;
        }
        if (!i_2.b(this.hashes, that.hashes)) {
            return false;
        }
        if (!i_2.b(this.grant, that.grant)) {
            return false;
        }
        // Arrays.equals compares frame by content, not by reference.
        if (!Arrays.equals(this.frame, that.frame)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Long.hashCode(this.rev);
        result = ComposeUtil.addHash(result * 31, 31, this.hashes);
        // grant may be null because the constructor stores whatever it is given, so a null grant
        // hashes as 0.
        result = ((this.grant == null ? 0 : this.grant.hashCode()) + result) * 31;
        // Arrays.hashCode matches Arrays.equals, so frames with equal content give equal hashes.
        return Arrays.hashCode(this.frame) + result;
    }

    public String toString() {
        // Arrays.toString prints the bytes as a list rather than the array's identity.
        String frame = Arrays.toString(this.frame);
        StringBuilder sb = new StringBuilder("Recall(rev=");
        sb.append(this.rev);
        sb.append(", hashes=");
        sb.append(this.hashes);
        sb.append(", grant=");
        sb.append(this.grant);
        sb.append(", frame=");
        sb.append(frame);
        sb.append(")");
        return sb.toString();
    }
}

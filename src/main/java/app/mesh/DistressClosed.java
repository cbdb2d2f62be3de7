/*
 * Holds a distress close, its relay hop count, the officer grant and the raw frame bytes as one
 * CarryReply. equals and hashCode read the frame by content through Arrays, so two replies built
 * from different arrays with the same bytes are equal.
 */
package app.mesh;

import java.util.Arrays;

public final class DistressClosed implements CarryReply {
    public final DistressClose close;
    public final byte[] frame;
    public final OfficerGrant grant;
    public final int hops;

    public DistressClosed(DistressClose close, int hops, OfficerGrant grant, byte[] frame) {
        cb.i_2.f("frame", frame);
        this.close = close;
        this.hops = hops;
        this.grant = grant;
        this.frame = frame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DistressClosed)) {
            return false;
        }
        DistressClosed distressClosed = (DistressClosed) obj;
        return cb.i_2.b(this.close, distressClosed.close) && this.hops == distressClosed.hops && cb.i_2.b(this.grant, distressClosed.grant) && Arrays.equals(this.frame, distressClosed.frame);
    }

    @Override
    public final int hashCode() {
        // The frame enters the hash by content, which keeps hashCode consistent with the
        // Arrays.equals test in equals.
        return Arrays.hashCode(this.frame) + ((this.grant.hashCode() + org.maplibre.geojson.a_2.d(this.hops, this.close.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as numbers, such as [1, -2]; concatenating the array
        // itself would print only its type and identity hash.
        String frameText = Arrays.toString(this.frame);
        return "DistressClosed(close=" + this.close + ", hops=" + this.hops + ", grant=" + this.grant + ", frame=" + frameText + ")";
    }
}

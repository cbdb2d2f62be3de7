/*
 * Holds a horn signal, a relay hop count, the officer grant and a raw frame as one CarryReply.
 * slot is set from the same constructor argument as hops, so the two are always equal. equals,
 * hashCode and toString use signal, hops, grant and frame content but not slot, and leaving slot
 * out changes nothing because it always matches hops.
 */
package app.mesh;

import java.util.Arrays;

import app.horn.HornSignal;

public final class Horn implements CarryReply {
    public final byte[] frame;
    public final OfficerGrant grant;
    public final int hops;
    public final HornSignal signal;
    /** hops: the relay hops left. */
    public final int slot;

    public Horn(HornSignal signal, int hops, OfficerGrant grant, byte[] frame) {
        cb.i_2.f("frame", frame);
        this.signal = signal;
        this.hops = hops;
        this.slot = hops;
        this.grant = grant;
        this.frame = frame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Horn)) {
            return false;
        }
        Horn horn = (Horn) obj;
        return cb.i_2.b(this.signal, horn.signal) && this.hops == horn.hops && cb.i_2.b(this.grant, horn.grant) && Arrays.equals(this.frame, horn.frame);
    }

    @Override
    public final int hashCode() {
        // The frame enters the hash by content, matching the Arrays.equals test in equals.
        return Arrays.hashCode(this.frame) + ((this.grant.hashCode() + org.maplibre.geojson.a_2.d(this.hops, this.signal.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values; plain concatenation would print only the array's
        // type and identity hash.
        String frameText = Arrays.toString(this.frame);
        return "Horn(signal=" + this.signal + ", hops=" + this.hops + ", grant=" + this.grant + ", frame=" + frameText + ")";
    }
}

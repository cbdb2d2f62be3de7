/*
 * Holds a pairing state with a time and a detail text, and compares, hashes and prints by all
 * three fields.
 */
package app.mesh;

import cb.i_2;

public final class Status2 {
    public final PairingStatus state;
    public final long untilMs;
    public final String detail;

    /**
     * The mask i picks defaults: bit 2 sets untilMs to 0 and bit 4 sets detail to "", ignoring the
     * passed values. For example, i = 6 gives (state, 0, "").
     */
    public Status2(PairingStatus pairingStatus, long j, String str, int i) {
        j = (i & 2) != 0 ? 0L : j;
        str = (i & 4) != 0 ? "" : str;
        i_2.f("state", pairingStatus);
        i_2.f("detail", str);
        this.state = pairingStatus;
        this.untilMs = j;
        this.detail = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Status2)) return false;
        Status2 status = (Status2) obj;
        if (this.state != status.state) return false;
        if (this.untilMs != status.untilMs) return false;
        if (!i_2.b(this.detail, status.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds state, untilMs and detail in that order with factor 31, consistent with
        // equals.
        int hashCode = this.state.hashCode() * 31;
        int combined = android.support.v4.media.session.a_2.c(this.untilMs, hashCode, 31);
        return this.detail.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Status(state=");
        sb.append(this.state);
        sb.append(", untilMs=");
        sb.append(this.untilMs);
        return org.maplibre.geojson.a_2.p(sb, ", detail=", this.detail, ")");
    }
}

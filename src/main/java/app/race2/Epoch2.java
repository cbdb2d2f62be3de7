/*
 * Immutable summary of one GNSS epoch: the satellite count, a cn0 value, a slip flag, an adrValid
 * count and a dualFreq count, with value equality.
 */
package app.race2;

public final class Epoch2 {
    public final double cn0;
    public final int dualFreq;
    public final int sats;
    public final boolean slip;
    public final int adrValid;

    /**
     * Arguments come in the order sats, cn0, slip, adrValid, dualFreq, which is not the field
     * declaration order.
     */
    public Epoch2(int sats, double cn0, boolean slip, int adrValid, int dualFreq) {
        this.sats = sats;
        this.cn0 = cn0;
        this.slip = slip;
        this.adrValid = adrValid;
        this.dualFreq = dualFreq;
    }

    public final int getDualFreq() {
        return this.dualFreq;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Epoch2)) {
            return false;
        }
        Epoch2 epoch2 = (Epoch2) obj;
        if (this.sats != epoch2.sats) {
            return false;
        }
        // cn0 uses Double.compare, so two NaN readings count as equal and 0.0 differs from -0.0.
        if (Double.compare(this.cn0, epoch2.cn0) != 0) {
            return false;
        }
        if (this.slip != epoch2.slip) {
            return false;
        }
        if (this.adrValid != epoch2.adrValid) {
            return false;
        }
        if (this.dualFreq != epoch2.dualFreq) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.sats);
        // Fields are folded in with multiplier 31 in the order sats, cn0, slip, adrValid,
        // dualFreq, matching the order equals checks them.
        return Integer.hashCode(this.dualFreq) + org.maplibre.geojson.a_2.d(this.adrValid, android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.c(this.cn0, iHashCode * 31, 31), 31, this.slip), 31);
    }

    public final String toString() {
        return "Epoch(sats=" + this.sats + ", cn0=" + this.cn0 + ", slip=" + this.slip + ", adrValid=" + this.adrValid + ", dualFreq=" + this.dualFreq + ")";
    }
}

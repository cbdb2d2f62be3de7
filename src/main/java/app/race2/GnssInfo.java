/*
 * Snapshot of satellite status: the counts in view and in use, the mean and best signal levels,
 * per-constellation counts, a dual-band flag and an l5 count. The constructor copies inView, used
 * and meanCn0 into a second set of fields and derives detail from dualBand, so both sets always
 * agree. describeSystems turns the constellation counts into one display line.
 */
package app.race2;

public final class GnssInfo {
    public final int inView;
    public final int used;
    public final double meanCn0;
    public final double bestCn0;
    public final int gps;
    public final int glo;
    public final int gal;
    public final int bds;
    public final int qzss;
    public final int sbas;
    public final boolean dualBand;
    public final int l5;
    /** inView, used and meanCn0 under the names the sky check reads; detail the bands in use ("L1+L5" or "L1"). */
    public final int satellitesInView;
    public final int satellitesUsed;
    public final double signalStrength;
    public final String detail;

    public GnssInfo(int inView, int used, double meanCn0, double bestCn0,
             int gps, int glo, int gal, int bds, int qzss, int sbas,
             boolean dualBand, int l5) {
        this.inView = inView;
        this.used = used;
        this.meanCn0 = meanCn0;
        this.bestCn0 = bestCn0;
        this.gps = gps;
        this.glo = glo;
        this.gal = gal;
        this.bds = bds;
        this.qzss = qzss;
        this.sbas = sbas;
        this.dualBand = dualBand;
        this.l5 = l5;
        // The three mirrors are set once from the same arguments and are final, so they never
        // diverge from inView, used and meanCn0.
        this.satellitesInView = inView;
        this.satellitesUsed = used;
        this.signalStrength = meanCn0;
        // detail depends only on dualBand, not on l5; dualBand false with l5 equal to 3 still
        // yields "L1".
        this.detail = dualBand ? "L1+L5" : "L1";
    }

    /**
     * Joins the non-zero per-constellation counts, e.g. "GPS 10 · Galileo 6 · GLONASS 4".
     */
    public final String describeSystems() {
        pa.b_2 parts = eb.a_2.s();
        // The order is fixed as GPS, Galileo, GLONASS, BeiDou, QZSS, SBAS whatever the counts are,
        // and zero or negative counts are left out.
        if (gps > 0) parts.add("GPS " + gps);
        if (gal > 0) parts.add("Galileo " + gal);
        if (glo > 0) parts.add("GLONASS " + glo);
        if (bds > 0) parts.add("BeiDou " + bds);
        if (qzss > 0) parts.add("QZSS " + qzss);
        if (sbas > 0) parts.add("SBAS " + sbas);
        return oa.m_2.u0(eb.a_2.j(parts), " \u00b7 ", null, null, null, 62);
    }

    /**
     * Only the twelve constructor values are compared; the derived fields follow from them, so
     * leaving them out changes no result.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GnssInfo)) {
            return false;
        }
        GnssInfo info = (GnssInfo) other;
        if (inView != info.inView) {
            return false;
        }
        if (used != info.used) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches how Double values hash.
        if (Double.compare(meanCn0, info.meanCn0) != 0) {
            return false;
        }
        if (Double.compare(bestCn0, info.bestCn0) != 0) {
            return false;
        }
        if (gps != info.gps) {
            return false;
        }
        if (glo != info.glo) {
            return false;
        }
        if (gal != info.gal) {
            return false;
        }
        if (bds != info.bds) {
            return false;
        }
        if (qzss != info.qzss) {
            return false;
        }
        if (sbas != info.sbas) {
            return false;
        }
        if (dualBand != info.dualBand) {
            return false;
        }
        return l5 == info.l5;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order through the helper calls with 31, and l5 is added
        // last without a further multiply.
        int hash = Integer.hashCode(inView) * 31;
        int hash1 = org.maplibre.geojson.a_2.d(used, hash, 31);
        int hash2 = org.maplibre.geojson.a_2.c(meanCn0, hash1, 31);
        int hash3 = org.maplibre.geojson.a_2.c(bestCn0, hash2, 31);
        int hash4 = org.maplibre.geojson.a_2.d(gps, hash3, 31);
        int hash5 = org.maplibre.geojson.a_2.d(glo, hash4, 31);
        int hash6 = org.maplibre.geojson.a_2.d(gal, hash5, 31);
        int hash7 = org.maplibre.geojson.a_2.d(bds, hash6, 31);
        int hash8 = org.maplibre.geojson.a_2.d(qzss, hash7, 31);
        int hash9 = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(sbas, hash8, 31), 31, dualBand);
        return Integer.hashCode(l5) + hash9;
    }

    @Override
    public final String toString() {
        // The string lists the twelve constructor values in declaration order and leaves out the
        // derived fields.
        StringBuilder builder = org.maplibre.geojson.a_2.t(inView, used, "GnssInfo(inView=", ", used=", ", meanCn0=");
        builder.append(meanCn0);
        android.support.v4.media.session.StringHelpers.appendDouble(builder, ", bestCn0=", bestCn0, ", gps=");
        android.support.v4.media.session.StringHelpers.appendInts(builder, gps, ", glo=", glo, ", gal=");
        android.support.v4.media.session.StringHelpers.appendInts(builder, gal, ", bds=", bds, ", qzss=");
        android.support.v4.media.session.StringHelpers.appendInts(builder, qzss, ", sbas=", sbas, ", dualBand=");
        return builder.append(dualBand).append(", l5=").append(l5).append(")").toString();
    }
}

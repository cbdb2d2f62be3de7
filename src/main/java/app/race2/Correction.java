/*
 * Stores one correction as a value with final fields and value equality over all five fields. The
 * points list is kept as passed in, so it is not copied.
 */
package app.race2;

import java.util.ArrayList;

/** A position correction: corrected points, reference station, estimated error, source and step. */
public final class Correction {
    public final ArrayList points;
    public final String station;
    public final double estSigmaM;
    public final String source;
    public final int stepS;

    public Correction(ArrayList points, String station, double estSigmaM, String source, int stepS) {
        this.points = points; this.station = station; this.estSigmaM = estSigmaM;
        this.source = source; this.stepS = stepS;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. estSigmaM
     * goes through Double.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Correction)) return false;
        Correction correction = (Correction) o;
        if (!points.equals(correction.points)) return false;
        if (!station.equals(correction.station)) return false;
        if (Double.compare(estSigmaM, correction.estSigmaM) != 0) return false;
        if (!source.equals(correction.source)) return false;
        return stepS == correction.stepS;
    }

    /**
     * Feeds points, station, estSigmaM and source in turn through the 31-based helpers. It then
     * adds the hash of stepS with no trailing multiply.
     */
    @Override public int hashCode() {
        int i = org.maplibre.geojson.a_2.e(points.hashCode() * 31, 31, station);
        int i1 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(estSigmaM, i, 31), 31, source);
        return Integer.hashCode(stepS) + i1;
    }

    @Override public String toString() {
        return "Correction(points=" + points + ", station=" + station + ", estSigmaM=" + estSigmaM
                + ", source=" + source + ", stepS=" + stepS + ")";
    }
}

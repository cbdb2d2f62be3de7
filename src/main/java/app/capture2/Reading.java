/*
 * Holds one immutable reading of time, position, wind, heading and speed values, plus direction
 * estimates with their sample counts, compared and hashed by value. The constructor takes its 18
 * arguments in a different order from the field declarations, and equals, hashCode and toString
 * all follow that constructor order. The direction, heading, position and delta values are boxed
 * and may be null, while the counts and windMps, sogMps, declDeg and biasDeg are primitives.
 */
package app.capture2;

public final class Reading {
    /**
     * Boxed fields here may be null; hashCode counts a null as 0.
     */
    public final Double windDirDeg;
    public final Double dirSdDeg;
    public final int nDir;
    public final int nSpd;
    public final Double hdgDeg;
    public final Double deltaDeg;
    public final String mode;
    public final Double noOffsetDirDeg;
    public final int nNoOffset;
    public final Double rawDirDeg;
    public final int nRaw;
    public final long tMs;
    public final Double lat;
    public final Double lon;
    public final double windMps;
    public final double sogMps;
    public final double declDeg;
    public final double biasDeg;

    /**
     * Stores each argument as given, with no range checks or rounding, so callers own any rules
     * about ranges or nulls.
     */
    public Reading(long tMs, Double lat, Double lon, double windMps, Double windDirDeg, Double dirSdDeg, int nDir, int nSpd, Double hdgDeg, double sogMps, Double deltaDeg, double declDeg, double biasDeg, String mode, Double noOffsetDirDeg, int nNoOffset, Double rawDirDeg, int nRaw) {
        this.tMs = tMs;
        this.lat = lat;
        this.lon = lon;
        this.windMps = windMps;
        this.windDirDeg = windDirDeg;
        this.dirSdDeg = dirSdDeg;
        this.nDir = nDir;
        this.nSpd = nSpd;
        this.hdgDeg = hdgDeg;
        this.sogMps = sogMps;
        this.deltaDeg = deltaDeg;
        this.declDeg = declDeg;
        this.biasDeg = biasDeg;
        this.mode = mode;
        this.noOffsetDirDeg = noOffsetDirDeg;
        this.nNoOffset = nNoOffset;
        this.rawDirDeg = rawDirDeg;
        this.nRaw = nRaw;
    }

    /**
     * Only these three fields have getters; every field is already public and final.
     */
    public final Double getDirSdDeg() {
        return this.dirSdDeg;
    }

    public final Double getHdgDeg() {
        return this.hdgDeg;
    }

    public final int getNDir() {
        return this.nDir;
    }

    /**
     * Compares all 18 fields and returns false at the first difference. The primitive doubles use
     * Double.compare, so two NaN values count as equal while 0.0 and -0.0 count as different. The
     * boxed values and mode go through cb.i_2.b.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reading)) {
            return false;
        }
        Reading other = (Reading) obj;
        if (this.tMs != other.tMs) {
            return false;
        }
        if (!cb.i_2.b(this.lat, other.lat)) {
            return false;
        }
        if (!cb.i_2.b(this.lon, other.lon)) {
            return false;
        }
        if (Double.compare(this.windMps, other.windMps) != 0) {
            return false;
        }
        if (!cb.i_2.b(this.windDirDeg, other.windDirDeg)) {
            return false;
        }
        if (!cb.i_2.b(this.dirSdDeg, other.dirSdDeg)) {
            return false;
        }
        if (this.nDir != other.nDir) {
            return false;
        }
        if (this.nSpd != other.nSpd) {
            return false;
        }
        if (!cb.i_2.b(this.hdgDeg, other.hdgDeg)) {
            return false;
        }
        if (Double.compare(this.sogMps, other.sogMps) != 0) {
            return false;
        }
        if (!cb.i_2.b(this.deltaDeg, other.deltaDeg)) {
            return false;
        }
        if (Double.compare(this.declDeg, other.declDeg) != 0) {
            return false;
        }
        if (Double.compare(this.biasDeg, other.biasDeg) != 0) {
            return false;
        }
        if (!cb.i_2.b(this.mode, other.mode)) {
            return false;
        }
        if (!cb.i_2.b(this.noOffsetDirDeg, other.noOffsetDirDeg)) {
            return false;
        }
        if (this.nNoOffset != other.nNoOffset) {
            return false;
        }
        if (!cb.i_2.b(this.rawDirDeg, other.rawDirDeg)) {
            return false;
        }
        if (this.nRaw != other.nRaw) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with a multiply-by-31 chain, and a null boxed field
     * adds 0. The primitive doubles, the ints and mode go through org.maplibre.geojson.a_2
     * helpers, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.tMs) * 31;
        int i = 0;
        Double lat = this.lat;
        int hashCode = (hash + (lat == null ? 0 : lat.hashCode())) * 31;
        Double lon = this.lon;
        int hashCode2 = (hashCode + (lon == null ? 0 : lon.hashCode())) * 31;
        int hash2 = org.maplibre.geojson.a_2.c(this.windMps, hashCode2, 31);
        Double windDirDeg = this.windDirDeg;
        int hashCode3 = (hash2 + (windDirDeg == null ? 0 : windDirDeg.hashCode())) * 31;
        Double dirSdDeg = this.dirSdDeg;
        int hashCode4 = (hashCode3 + (dirSdDeg == null ? 0 : dirSdDeg.hashCode())) * 31;
        int hash3 = org.maplibre.geojson.a_2.d(this.nSpd, org.maplibre.geojson.a_2.d(this.nDir, hashCode4, 31), 31);
        Double hdgDeg = this.hdgDeg;
        int hashCode5 = (hash3 + (hdgDeg == null ? 0 : hdgDeg.hashCode())) * 31;
        int hash4 = org.maplibre.geojson.a_2.c(this.sogMps, hashCode5, 31);
        Double deltaDeg = this.deltaDeg;
        int hashCode6 = (hash4 + (deltaDeg == null ? 0 : deltaDeg.hashCode())) * 31;
        int hash5 = org.maplibre.geojson.a_2.c(this.declDeg, hashCode6, 31);
        int hash6 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(this.biasDeg, hash5, 31), 31, this.mode);
        Double noOffsetDirDeg = this.noOffsetDirDeg;
        int hashCode7 = (hash6 + (noOffsetDirDeg == null ? 0 : noOffsetDirDeg.hashCode())) * 31;
        int hash7 = org.maplibre.geojson.a_2.d(this.nNoOffset, hashCode7, 31);
        // The last step adds nRaw without a further multiply. With rawDirDeg null, i stays 0, so
        // for nRaw 5 the result is hash7 * 31 + 5.
        Double rawDirDeg = this.rawDirDeg;
        if (rawDirDeg != null) {
            i = rawDirDeg.hashCode();
        }
        return Integer.hashCode(this.nRaw) + ((hash7 + i) * 31);
    }

    /**
     * Prints all 18 fields in constructor order; null values print as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Reading(tMs=");
        sb.append(this.tMs);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", windMps=");
        sb.append(this.windMps);
        sb.append(", windDirDeg=");
        sb.append(this.windDirDeg);
        sb.append(", dirSdDeg=");
        sb.append(this.dirSdDeg);
        sb.append(", nDir=");
        sb.append(this.nDir);
        sb.append(", nSpd=");
        sb.append(this.nSpd);
        sb.append(", hdgDeg=");
        sb.append(this.hdgDeg);
        sb.append(", sogMps=");
        sb.append(this.sogMps);
        sb.append(", deltaDeg=");
        sb.append(this.deltaDeg);
        sb.append(", declDeg=");
        sb.append(this.declDeg);
        sb.append(", biasDeg=");
        sb.append(this.biasDeg);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", noOffsetDirDeg=");
        sb.append(this.noOffsetDirDeg);
        sb.append(", nNoOffset=");
        sb.append(this.nNoOffset);
        sb.append(", rawDirDeg=");
        sb.append(this.rawDirDeg);
        sb.append(", nRaw=");
        sb.append(this.nRaw);
        sb.append(")");
        return sb.toString();
    }
}

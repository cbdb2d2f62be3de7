/*
 * Immutable result of averaging a run of position samples: the averaged position and altitude, the
 * sample count and three spread or accuracy figures, with value equality over those seven numbers.
 */
package app.race2;

public final class AvgPoint {
    public final double lat;
    public final double lon;
    public final double altM;
    public final int samples;
    public final double scatterM;
    public final double est95M;
    public final double meanAccM;

    /** est95M under the name the waypoint saver reads as the point's accuracy (m). */
    public final double accuracy;

    public AvgPoint(double lat, double lon, double altM, int samples, double scatterM, double est95M, double meanAccM) {
        this.lat = lat;
        this.lon = lon;
        this.altM = altM;
        this.samples = samples;
        this.scatterM = scatterM;
        this.est95M = est95M;
        this.meanAccM = meanAccM;
        this.accuracy = est95M;
    }

    /**
     * Compares each double with Double.compare, so two NaN values match and 0.0 differs from -0.0;
     * accuracy is left out because the constructor always copies it from est95M.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AvgPoint)) return false;
        AvgPoint that = (AvgPoint) obj;
        if (Double.compare(this.lat, that.lat) != 0) return false;
        if (Double.compare(this.lon, that.lon) != 0) return false;
        if (Double.compare(this.altM, that.altM) != 0) return false;
        if (this.samples != that.samples) return false;
        if (Double.compare(this.scatterM, that.scatterM) != 0) return false;
        if (Double.compare(this.est95M, that.est95M) != 0) return false;
        return Double.compare(this.meanAccM, that.meanAccM) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the seven hashes in constructor order, multiplying by 31 before each next field,
        // so it agrees with equals; accuracy is skipped for the same reason.
        return Double.hashCode(this.meanAccM) + ((Double.hashCode(this.est95M) + ((Double.hashCode(this.scatterM) + ((Integer.hashCode(this.samples) + ((Double.hashCode(this.altM) + ((Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "AvgPoint(lat=" + this.lat + ", lon=" + this.lon + ", altM=" + this.altM + ", samples=" + this.samples + ", scatterM=" + this.scatterM + ", est95M=" + this.est95M + ", meanAccM=" + this.meanAccM + ")";
    }
}

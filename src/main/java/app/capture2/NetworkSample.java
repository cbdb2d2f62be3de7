/*
 * Holds one network reading: monotonic and wall-clock timestamps, nullable Wi-Fi level, dBm and
 * link values, and cellular technology, level and dBm. Equality, hashing and the text form all
 * cover the same eight fields, so two samples with matching fields behave as the same key in maps
 * and sets.
 */
package app.capture2;

public final class NetworkSample extends SensorSample {
    public final long tMonoNs;
    public final long tUtcMs;
    public final Integer wifiLevel;
    public final Integer wifiDbm;
    public final Integer wifiLink;
    public final String cellTech;
    public final Integer cellLevel;
    public final Integer cellDbm;

    public NetworkSample(long tMonoNs, long tUtcMs, Integer wifiLevel, Integer wifiDbm, Integer wifiLink,
            String cellTech, Integer cellLevel, Integer cellDbm) {
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.wifiLevel = wifiLevel;
        this.wifiDbm = wifiDbm;
        this.wifiLink = wifiLink;
        this.cellTech = cellTech;
        this.cellLevel = cellLevel;
        this.cellDbm = cellDbm;
    }

    /**
     * The inherited accessors return the timestamps: getTMonoNs gives tMonoNs.
     */
    @Override
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    /**
     * getTUtcMs gives tUtcMs.
     */
    @Override
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkSample)) {
            return false;
        }
        NetworkSample networkSample = (NetworkSample) obj;
        // Timestamps compare as primitives and the six nullable fields through cb.i_2.b; the class
        // is final, so the instanceof test admits only NetworkSample itself.
        return this.tMonoNs == networkSample.tMonoNs && this.tUtcMs == networkSample.tUtcMs
                && cb.i_2.b(this.wifiLevel, networkSample.wifiLevel) && cb.i_2.b(this.wifiDbm, networkSample.wifiDbm)
                && cb.i_2.b(this.wifiLink, networkSample.wifiLink) && cb.i_2.b(this.cellTech, networkSample.cellTech)
                && cb.i_2.b(this.cellLevel, networkSample.cellLevel) && cb.i_2.b(this.cellDbm, networkSample.cellDbm);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: each step adds a field's hash, with 0 for null,
        // and multiplies by 31, while the last field, cellDbm, is added without a final multiply.
        // A null and an Integer 0 in the same field therefore hash alike, and only equals tells
        // them apart.
        int hash = android.support.v4.media.session.a_2.c(this.tUtcMs, Long.hashCode(this.tMonoNs) * 31, 31);
        Integer wifiLevel = this.wifiLevel;
        int hash1 = (hash + (wifiLevel == null ? 0 : wifiLevel.hashCode())) * 31;
        Integer wifiDbm = this.wifiDbm;
        int hash2 = (hash1 + (wifiDbm == null ? 0 : wifiDbm.hashCode())) * 31;
        Integer wifiLink = this.wifiLink;
        int hash3 = (hash2 + (wifiLink == null ? 0 : wifiLink.hashCode())) * 31;
        String cellTech = this.cellTech;
        int hash4 = (hash3 + (cellTech == null ? 0 : cellTech.hashCode())) * 31;
        Integer cellLevel = this.cellLevel;
        int hash5 = (hash4 + (cellLevel == null ? 0 : cellLevel.hashCode())) * 31;
        Integer cellDbm = this.cellDbm;
        return hash5 + (cellDbm != null ? cellDbm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels wifiLvl and cellLvl differ from the field names wifiLevel and cellLevel, so
        // searches over logged samples must use the shorter labels.
        StringBuilder builder = android.support.v4.media.session.a_2.r(this.tMonoNs, "NetworkSample(tMonoNs=",
                ", tUtcMs=");
        builder.append(this.tUtcMs);
        builder.append(", wifiLvl=");
        builder.append(this.wifiLevel);
        builder.append(", wifiDbm=");
        builder.append(this.wifiDbm);
        builder.append(", wifiLink=");
        builder.append(this.wifiLink);
        builder.append(", cellTech=");
        builder.append(this.cellTech);
        builder.append(", cellLvl=");
        builder.append(this.cellLevel);
        builder.append(", cellDbm=");
        builder.append(this.cellDbm);
        builder.append(")");
        return builder.toString();
    }

    // Readable names used by TelemetryUploader. The sample does not record the carrier name.
    public final String getCellType() { return this.cellTech; }
    /**
     * Always null, so callers must handle a missing carrier even when cellTech is set.
     */
    public final String getCarrier() { return null; }
}

/*
 * Holds one immutable battery reading: a charge percent, a thermal label, two temperatures, a raw
 * thermal value and the screen state, plus two separate time stamps. Every field is final and is
 * set once in the constructor. equals and toString walk all eight fields in constructor order. The
 * getters at the end expose some of the same fields under other names.
 */
package app.capture2;

import cb.i_2;

public final class BatterySample extends SensorSample {
    /**
     * ambientC, screenOn, tempC, thermal and thermalRaw may hold null, since the constructor does
     * no checks; hashCode counts a null one as 0.
     */
    public final Float ambientC;
    public final int pct;
    public final Boolean screenOn;
    /**
     * Both stamps must match in equals, so two samples with the same tUtcMs but different tMonoNs
     * are unequal.
     */
    public final long tMonoNs;
    public final long tUtcMs;
    public final Float tempC;
    public final String thermal;
    public final Integer thermalRaw;

    /**
     * Arguments are stored exactly as given. In the argument order thermal comes before tempC, so
     * swapping same-typed neighbours such as tempC and ambientC would compile silently.
     */
    public BatterySample(long tMonoNs, long tUtcMs, int pct, String thermal, Float tempC, Float ambientC, Integer thermalRaw, Boolean screenOn) {
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.pct = pct;
        this.thermal = thermal;
        this.tempC = tempC;
        this.ambientC = ambientC;
        this.thermalRaw = thermalRaw;
        this.screenOn = screenOn;
    }

    /**
     * The inherited getter yields tMonoNs as it stands; getTUtcMs likewise yields tUtcMs.
     */
    @Override
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    @Override
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    /**
     * Because the class is final, the instanceof test admits only BatterySample objects. The
     * primitive fields are compared first with !=, then the five nullable ones through
     * i_2.areEqual; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatterySample)) {
            return false;
        }
        BatterySample sample = (BatterySample)other;
        if (this.tMonoNs != sample.tMonoNs) {
            return false;
        }
        if (this.tUtcMs != sample.tUtcMs) {
            return false;
        }
        if (this.pct != sample.pct) {
            return false;
        }
        if (!i_2.areEqual(this.thermal, sample.thermal)) {
            return false;
        }
        if (!i_2.areEqual(this.tempC, sample.tempC)) {
            return false;
        }
        if (!i_2.areEqual(this.ambientC, sample.ambientC)) {
            return false;
        }
        if (!i_2.areEqual(this.thermalRaw, sample.thermalRaw)) {
            return false;
        }
        if (!i_2.areEqual(this.screenOn, sample.screenOn)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Builds a 31-multiplier chain: start from tMonoNs's hash times 31, pass tUtcMs and then
        // pct to the a_2 helpers with 31, then for each nullable field add its hash and multiply
        // by 31.
        int hash = Long.hashCode(this.tMonoNs) * 31;
        hash = android.support.v4.media.session.a_2.c(this.tUtcMs, hash, 31);
        hash = org.maplibre.geojson.a_2.d(this.pct, hash, 31);

        int fieldHash;
        if (this.thermal == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.thermal.hashCode();
        }
        // Example: if hash is 10 here and thermal is null, the result is (10 + 0) * 31 = 310.
        hash = (hash + fieldHash) * 31;

        if (this.tempC == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.tempC.hashCode();
        }
        hash = (hash + fieldHash) * 31;

        if (this.ambientC == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.ambientC.hashCode();
        }
        hash = (hash + fieldHash) * 31;

        if (this.thermalRaw == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.thermalRaw.hashCode();
        }
        hash = (hash + fieldHash) * 31;

        if (this.screenOn == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.screenOn.hashCode();
        }
        // The last field is added without the trailing multiply, so a null screenOn leaves hash
        // unchanged.
        return hash + fieldHash;
    }

    /**
     * A null field prints as the text null through StringBuilder.append, for example
     * screenOn=null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BatterySample(tMonoNs=");
        builder.append(this.tMonoNs);
        builder.append(", tUtcMs=");
        builder.append(this.tUtcMs);
        builder.append(", pct=");
        builder.append(this.pct);
        builder.append(", thermal=");
        builder.append(this.thermal);
        builder.append(", tempC=");
        builder.append(this.tempC);
        builder.append(", ambientC=");
        builder.append(this.ambientC);
        builder.append(", thermalRaw=");
        builder.append(this.thermalRaw);
        builder.append(", screenOn=");
        builder.append(this.screenOn);
        builder.append(")");
        return builder.toString();
    }

    // Readable names used by TelemetryUploader. The sample does not record the charging state.
    public final Integer getLevel() { return this.pct; }
    public final Boolean getCharging() { return null; }
    /**
     * This yields tempC; ambientC is not exposed by any getter here.
     */
    public final Float getTemperature() { return this.tempC; }
    /**
     * The health value is the thermal label string as stored.
     */
    public final String getHealth() { return this.thermal; }
}

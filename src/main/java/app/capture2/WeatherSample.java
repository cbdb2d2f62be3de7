/*
 * Holds one weather sample stamped with both a monotonic nanosecond time and a UTC millisecond
 * time; each measured value is boxed and may be null. windSpeed is the same Float as wind, set
 * once in the only constructor, and the getters at the end just return existing fields. equals,
 * hashCode and toString cover the two times and the five values but not windSpeed, which always
 * holds the same reference as wind.
 */
package app.capture2;

public final class WeatherSample extends SensorSample {
    public final Float wind;
    public final Float wp;
    public final Float wt;
    public final Float wrh;
    public final Float wcl;
    public final long tMonoNs;
    public final long tUtcMs;

    /** wind (m/s) under the name the live panel reads. */
    public final Float windSpeed;

    /**
     * The arguments come as the two times, then wt, wrh, wcl, wind and wp, which is not the field
     * declaration order; no value is checked.
     */
    public WeatherSample(long tMonoNs, long tUtcMs, Float wt, Float wrh, Float wcl, Float wind, Float wp) {
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.wt = wt;
        this.wrh = wrh;
        this.wcl = wcl;
        this.wind = wind;
        this.wp = wp;
        this.windSpeed = wind;
    }

    @Override
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    @Override
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    /**
     * The timestamps count too, so two samples with the same five values but different tMonoNs or
     * tUtcMs are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherSample)) {
            return false;
        }
        WeatherSample weatherSample = (WeatherSample) obj;
        if (this.tMonoNs != weatherSample.tMonoNs) {
            return false;
        }
        if (this.tUtcMs != weatherSample.tUtcMs) {
            return false;
        }
        if (!cb.i_2.b(this.wt, weatherSample.wt)) {
            return false;
        }
        if (!cb.i_2.b(this.wrh, weatherSample.wrh)) {
            return false;
        }
        if (!cb.i_2.b(this.wcl, weatherSample.wcl)) {
            return false;
        }
        if (!cb.i_2.b(this.wind, weatherSample.wind)) {
            return false;
        }
        if (!cb.i_2.b(this.wp, weatherSample.wp)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-chain over tMonoNs, tUtcMs and the five values, with null counted as 0 and the
     * final wp added without another multiply; tUtcMs goes through
     * android.support.v4.media.session.a_2.c.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.tMonoNs) * 31;
        int hash2 = android.support.v4.media.session.a_2.c(this.tUtcMs, hash, 31);
        Float wt = this.wt;
        int hashCode = (hash2 + (wt == null ? 0 : wt.hashCode())) * 31;
        Float wrh = this.wrh;
        int hashCode2 = (hashCode + (wrh == null ? 0 : wrh.hashCode())) * 31;
        Float wcl = this.wcl;
        int hashCode3 = (hashCode2 + (wcl == null ? 0 : wcl.hashCode())) * 31;
        Float wind = this.wind;
        int hashCode4 = (hashCode3 + (wind == null ? 0 : wind.hashCode())) * 31;
        Float wp = this.wp;
        return hashCode4 + (wp != null ? wp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeatherSample(tMonoNs=");
        sb.append(this.tMonoNs);
        sb.append(", tUtcMs=");
        sb.append(this.tUtcMs);
        sb.append(", wt=");
        sb.append(this.wt);
        sb.append(", wrh=");
        sb.append(this.wrh);
        sb.append(", wcl=");
        sb.append(this.wcl);
        sb.append(", wind=");
        sb.append(this.wind);
        sb.append(", wp=");
        sb.append(this.wp);
        sb.append(")");
        return sb.toString();
    }

    // Readable names used by TelemetryUploader: wt is the forecast air temperature, wp the
    // sea-level pressure (QNH).
    public final Float getTempForecast() { return this.wt; }
    public final Float getHumidity() { return this.wrh; }
    public final Float getCloudCover() { return this.wcl; }
    /**
     * Returns wind, the same reference held in the windSpeed field.
     */
    public final Float getWindSpeed() { return this.wind; }
    public final Float getQnh() { return this.wp; }
}

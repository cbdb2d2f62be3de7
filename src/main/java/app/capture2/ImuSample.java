/*
 * Immutable reading that extends SensorSample with a monotonic time in ns, a UTC time in ms, three
 * axes ax to az, three axes gx to gz, and optional angles hea, pit and roll. equals and hashCode
 * cover the eleven constructor values; the heading field is a second reference to hea and stays
 * out of both. The getters at the end expose the same fields under longer names, with pit and hea
 * each reachable through two getters.
 */
package app.capture2;

import cb.i_2;

public final class ImuSample extends SensorSample {
    public final long tMonoNs;
    public final long tUtcMs;
    public final float ax;
    public final float ay;
    public final float az;
    public final float gx;
    public final float gy;
    public final float gz;
    /**
     * Nullable like pit and roll; hashCode counts a null angle as 0.
     */
    public final Float hea;
    /** hea under the name the dashboard's motion tile reads. */
    public final Float heading;
    public final Float pit;
    public final Float roll;

    /**
     * hea is stored in both hea and heading, so the two fields always hold the same Float; no
     * range or NaN check is made on any value.
     */
    public ImuSample(long tMonoNs, long tUtcMs, float ax, float ay, float az, float gx, float gy, float gz,
                     Float hea, Float pit, Float roll) {
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.ax = ax;
        this.ay = ay;
        this.az = az;
        this.gx = gx;
        this.gy = gy;
        this.gz = gz;
        this.hea = hea;
        this.heading = hea;
        this.pit = pit;
        this.roll = roll;
    }

    @Override
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    @Override
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImuSample)) {
            return false;
        }

        ImuSample otherSample = (ImuSample) other;
        if (this.tMonoNs != otherSample.tMonoNs) {
            return false;
        }

        if (this.tUtcMs != otherSample.tUtcMs) {
            return false;
        }

        if (Float.compare(this.ax, otherSample.ax) != 0) {
            return false;
        }

        if (Float.compare(this.ay, otherSample.ay) != 0) {
            return false;
        }

        if (Float.compare(this.az, otherSample.az) != 0) {
            return false;
        }

        if (Float.compare(this.gx, otherSample.gx) != 0) {
            return false;
        }

        if (Float.compare(this.gy, otherSample.gy) != 0) {
            return false;
        }

        if (Float.compare(this.gz, otherSample.gz) != 0) {
            return false;
        }

        if (!i_2.areEqual(this.hea, otherSample.hea)) {
            return false;
        }

        if (!i_2.areEqual(this.pit, otherSample.pit)) {
            return false;
        }

        if (!i_2.areEqual(this.roll, otherSample.roll)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.tMonoNs) * 31;
        result = android.support.v4.media.session.a_2.c(this.tUtcMs, result, 31);
        result = android.support.v4.media.session.a_2.a(this.ax, result, 31);
        result = android.support.v4.media.session.a_2.a(this.ay, result, 31);
        result = android.support.v4.media.session.a_2.a(this.az, result, 31);
        result = android.support.v4.media.session.a_2.a(this.gx, result, 31);
        result = android.support.v4.media.session.a_2.a(this.gy, result, 31);
        result = android.support.v4.media.session.a_2.a(this.gz, result, 31);
        Float h = this.hea;
        result = (result + (h == null ? 0 : h.hashCode())) * 31;
        Float p = this.pit;
        result = (result + (p == null ? 0 : p.hashCode())) * 31;
        Float r = this.roll;
        return result + (r == null ? 0 : r.hashCode());
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.r(this.tMonoNs, "ImuSample(tMonoNs=", ", tUtcMs=")
                .append(this.tUtcMs).append(", ax=").append(this.ax).append(", ay=").append(this.ay)
                .append(", az=").append(this.az).append(", gx=").append(this.gx).append(", gy=").append(this.gy)
                .append(", gz=").append(this.gz).append(", hea=").append(this.hea).append(", pit=").append(this.pit)
                .append(", roll=").append(this.roll).append(")").toString();
    }

    // Readable names used by TelemetryUploader.
    public final Float getRollDeg() { return this.roll; }
    /**
     * getPitch returns the same pit as getPitchDeg, and getHeadingDeg the same hea as getHeading;
     * the Deg suffix adds no conversion, each returns the stored Float unchanged, null included.
     */
    public final Float getPitchDeg() { return this.pit; }
    public final Float getHeading() { return this.hea; }
    public final Float getPitch() { return this.pit; }
    public final Float getHeadingDeg() { return this.hea; }
    /**
     * The axis getters return primitives, so unlike the angle getters they never yield null.
     */
    public final float getGyroX() { return this.gx; }
    public final float getGyroY() { return this.gy; }
    public final float getGyroZ() { return this.gz; }
    public final float getAccX() { return this.ax; }
    public final float getAccY() { return this.ay; }
    public final float getAccZ() { return this.az; }
}

/*
 * Holds one pressure reading in hPa, stamped with a monotonic time in nanoseconds and a UTC time
 * in milliseconds, and gives both times to SensorSample callers through the two getters. All three
 * fields are final, and equals, hashCode and toString each cover all three.
 */
package app.capture2;

public final class BaroSample extends SensorSample {
    public final float hPa;
    public final long tMonoNs;
    public final long tUtcMs;

    public BaroSample(long tMonoNs, long tUtcMs, float hPa) {
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.hPa = hPa;
    }

    /**
     * Through the SensorSample accessors, callers receive timestamps: this returns
     * tMonoNs and getTUtcMs returns tUtcMs.
     */
    @Override // app.capture2.SensorSample
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    @Override // app.capture2.SensorSample
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaroSample)) {
            return false;
        }
        BaroSample baroSample = (BaroSample) obj;
        // Float.compare makes NaN equal to itself and 0.0f differ from -0.0f, which plain == would
        // not, so equality agrees with the Float.hashCode used below.
        if (this.tMonoNs != baroSample.tMonoNs || this.tUtcMs != baroSample.tUtcMs || Float.compare(this.hPa, baroSample.hPa) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.tMonoNs;
        // The Long.hashCode of tMonoNs, times 31, goes with tUtcMs and 31 to a_2.c, and
        // Float.hashCode(hPa) is added last; any field added to equals must join this chain.
        int iHashLong = android.support.v4.media.session.a_2.c(this.tUtcMs, Long.hashCode(j) * 31, 31);
        return Float.hashCode(this.hPa) + iHashLong;
    }

    @Override
    public final String toString() {
        StringBuilder sbStartLabeledBuilder = android.support.v4.media.session.a_2.r(this.tMonoNs, "BaroSample(tMonoNs=", ", tUtcMs=");
        sbStartLabeledBuilder.append(this.tUtcMs);
        sbStartLabeledBuilder.append(", hPa=");
        sbStartLabeledBuilder.append(this.hPa);
        sbStartLabeledBuilder.append(")");
        return sbStartLabeledBuilder.toString();
    }
}

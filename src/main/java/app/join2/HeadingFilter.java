package app.join2;

import app.audio.capture.Clamp;

public final class HeadingFilter {
    public long anchorTime;
    public long lastAccelTimeMs;
    public long fixTimeMs;
    public long lastGyroTimeMs;
    public double headingDeg;
    public double turnRate;
    public double speedKnots;
    public double forwardAccel;

    /** No fix and no sensor sample yet (times -1), heading and speed unknown (NaN). */
    public HeadingFilter() {
        this.fixTimeMs = -1L;
        this.lastAccelTimeMs = -1L;
        this.lastGyroTimeMs = -1L;
        this.headingDeg = Double.NaN;
        this.speedKnots = Double.NaN;
    }

    public final synchronized double headingAt(long j) {
        if (Double.isNaN(this.headingDeg)) {
            return Double.NaN;
        }
        // Blends from the previously shown heading to the latest one over 750 ms
        double clamp = Clamp.clamp(1.0d - ((j - this.anchorTime) / 750.0d), 0.0d, 1.0d);
        double d = this.headingDeg + (this.turnRate * clamp);
        // Java's % keeps the dividend's sign, so -10 becomes -10 + 360 = 350 and the result always
        // lies in [0, 360).
        return ((d % 360.0d) + 360.0d) % 360.0d;
    }

    public final boolean shouldApply(double d, boolean z, boolean z2) {
        // The second flag alone forces true; otherwise the first flag counts only when the value
        // is at least 1.0.
        return z2 || (z && d >= 1.0d);
    }

    public final synchronized void update(long j, double d, double d2, boolean z) {
        // Time and speed are stored on every call, even when the heading is skipped because the
        // flag is off or the value is NaN.
        this.fixTimeMs = j;
        this.speedKnots = d;
        if (z && !Double.isNaN(d2)) {
            if (Double.isNaN(this.headingDeg)) {
                this.headingDeg = ((d2 % 360.0d) + 360.0d) % 360.0d;
                // The first valid heading is taken as is, with no blend.
                this.turnRate = 0.0d;
            } else {
                // Signed gap in [-180, 180) between the shown heading and the new one
                double headingAt = headingAt(j) - d2;
                double d3 = 540;
                // Example: shown 350, new 10. 340 + 540 = 880, mod 360 = 160, minus 180 = -20.
                // headingAt then starts at 10 - 20 = -10, shown as 350, and reaches 10 after 750
                // ms.
                this.turnRate = ((((headingAt + d3) % 360.0d) + 360.0d) % 360.0d) - 180.0d;
                this.anchorTime = j;
                this.headingDeg = ((d2 % 360.0d) + 360.0d) % 360.0d;
            }
        }
    }
}

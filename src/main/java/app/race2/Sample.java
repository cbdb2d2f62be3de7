package app.race2;

public final class Sample {
    public final long durationMs;
    public final long offsetMs;
    public final long sampleValue;
    /** durationMs and sampleValue under the names the race clock saves them (half round trip, receive time). */
    public final long halfRttMs;
    public final long sampledMs;

    public Sample(long offsetMs, long durationMs, long sampleValue) {
        this.offsetMs = offsetMs;
        this.durationMs = durationMs;
        this.sampleValue = sampleValue;
        this.halfRttMs = durationMs;
        this.sampledMs = sampleValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sample)) {
            return false;
        }
        Sample sample = (Sample) other;
        if (this.offsetMs != sample.offsetMs) {
            return false;
        }
        if (this.durationMs != sample.durationMs) {
            return false;
        }
        return this.sampleValue == sample.sampleValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.sampleValue) + android.support.v4.media.session.a_2.c(this.durationMs, Long.hashCode(this.offsetMs) * 31, 31);
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.o(android.support.v4.media.session.a_2.r(this.offsetMs, "Sample(offsetMs=", "").append(this.durationMs), "", this.sampleValue, ")");
    }
}

package app.race2;

public final class Sample {
    public final long durationMs;
    public final long offsetMs;
    public final long sampleValue;

    public Sample(long offsetMs, long durationMs, long sampleValue) {
        this.offsetMs = offsetMs;
        this.durationMs = durationMs;
        this.sampleValue = sampleValue;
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

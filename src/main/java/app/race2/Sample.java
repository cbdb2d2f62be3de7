/*
 * Immutable triple of millisecond longs, with value equality and a hash over all three fields.
 */
package app.race2;

public final class Sample {
    public final long halfRttMs;
    public final long offsetMs;
    public final long sampledMs;

    /**
     * Arguments come in the order offset, half round trip, sample time, which differs from the
     * order the fields are declared in; callers must follow the argument order.
     */
    public Sample(long offsetMs, long halfRttMs, long sampledMs) {
        this.offsetMs = offsetMs;
        this.halfRttMs = halfRttMs;
        this.sampledMs = sampledMs;
    }

    /**
     * Two samples are equal only when all three fields match exactly.
     */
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
        if (this.halfRttMs != sample.halfRttMs) {
            return false;
        }
        return this.sampledMs == sample.sampledMs;
    }

    public final int hashCode() {
        return Long.hashCode(this.sampledMs) + android.support.v4.media.session.a_2.c(this.halfRttMs, Long.hashCode(this.offsetMs) * 31, 31);
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.o(android.support.v4.media.session.a_2.r(this.offsetMs, "Sample(offsetMs=", "").append(this.halfRttMs), "", this.sampledMs, ")");
    }
}

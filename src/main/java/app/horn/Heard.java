/*
 * Immutable pair of timestamps for one heard signal, the acoustic time and the clock time, with
 * value equality over both.
 */
package app.horn;

/**
 * When a signal was heard: its acoustic time and the clock time.
 */
public final class Heard {
    public final long acousticMs;
    public final long clockMs;
    /** acousticMs: when the microphone heard the signal. */
    public final long micMs;

    public Heard(long acousticMs, long clockMs) {
        this.acousticMs = acousticMs;
        this.clockMs = clockMs;
        // micMs is always a copy of acousticMs, so equals, hashCode and toString can leave it out
        // without changing their results.
        this.micMs = acousticMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heard)) {
            return false;
        }
        Heard heard = (Heard) other;
        if (this.acousticMs != heard.acousticMs) {
            return false;
        }
        return this.clockMs == heard.clockMs;
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of acousticMs times 31, plus the hash of clockMs.
        return (Long.hashCode(this.acousticMs) * 31) + Long.hashCode(this.clockMs);
    }

    @Override
    public final String toString() {
        return "Heard(acousticMs=" + this.acousticMs + ", clockMs=" + this.clockMs + ")";
    }
}

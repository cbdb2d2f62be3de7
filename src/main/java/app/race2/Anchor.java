/*
 * Immutable pair of an elapsed-time reading in nanoseconds and a UTC time in milliseconds,
 * compared and hashed by both values.
 */
package app.race2;

/**
 * An elapsed-realtime instant paired with its UTC time.
 */
public final class Anchor {
    public final long elapsedNanos;
    public final long utcMillis;

    public Anchor(long elapsedNanos, long utcMillis) {
        this.elapsedNanos = elapsedNanos;
        this.utcMillis = utcMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Anchor)) {
            return false;
        }
        Anchor anchor = (Anchor) obj;
        // Two anchors are equal only when both values match exactly.
        if (this.elapsedNanos != anchor.elapsedNanos || this.utcMillis != anchor.utcMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights elapsedNanos by 31 and adds utcMillis, so anchors that equals accepts hash
        // alike, while swapping the two values usually changes the hash.
        return Long.hashCode(this.utcMillis) + Long.hashCode(this.elapsedNanos) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder append = android.support.v4.media.session.a_2.r(this.elapsedNanos, "Anchor(elapsedNanos=", ", utcMillis=");
        return android.support.v4.media.session.a_2.j(this.utcMillis, ")", append);
    }
}

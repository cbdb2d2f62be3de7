/*
 * Value holding a blast's scheduled time and length in milliseconds. HornController.feed sends
 * durMs to the board and logs how far the race clock is past atMs.
 */
package app.horn;

import android.support.v4.media.session.a_2;

public final class Blast {
    public final long atMs;
    public final long durMs;

    public Blast(long atMs, long durMs) {
        this.atMs = atMs;
        this.durMs = durMs;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blast)) {
            return false;
        }
        Blast blast = (Blast) obj;
        if (this.atMs == blast.atMs) {
            return this.durMs == blast.durMs;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines both fields as 31 times the hash of atMs plus the hash of durMs, matching
        // equals on both fields.
        return Long.hashCode(this.durMs) + (Long.hashCode(this.atMs) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder r = a_2.r(this.atMs, "Blast(atMs=", ", durMs=");
        return a_2.j(this.durMs, ")", r);
    }
}

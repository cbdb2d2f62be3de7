package app.distress;

/**
 * A run of volume presses toward an SOS: how many so far, when the last one came (elapsed
 * realtime), whether the run is armed (3 presses) and whether it fired (5). Published to
 * SosManager.volumePresses while armed and not fired, and shown by the press bar.
 */
public final class VolumePresses {
    public final int presses;
    public final long atElapsedMs;
    public final boolean armed;
    public final boolean fired;

    public VolumePresses(int presses, long atElapsedMs, boolean armed, boolean fired) {
        this.presses = presses;
        this.atElapsedMs = atElapsedMs;
        this.armed = armed;
        this.fired = fired;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumePresses)) {
            return false;
        }
        VolumePresses other = (VolumePresses) obj;
        return this.presses == other.presses && this.atElapsedMs == other.atElapsedMs && this.armed == other.armed
                && this.fired == other.fired;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((((this.presses * 31) + Long.hashCode(this.atElapsedMs)) * 31) + Boolean.hashCode(this.armed)) * 31)
                + Boolean.hashCode(this.fired);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VolumePresses(presses=" + this.presses + ", atElapsedMs=" + this.atElapsedMs + ", armed=" + this.armed
                + ", fired=" + this.fired + ")";
    }
}

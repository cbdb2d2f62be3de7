package app.race2;

public final class PositionTracker {
    public long lastIssued;
    public long lastGps;
    public long gpsOffset;
    public long gpsSeenAt = -1L;

    /**
     * Picks the time for a sample: a fresh GPS time, the last GPS time carried forward for up to
     * ten minutes, the race clock, or the phone clock. Returned times always increase.
     */
    public final Stamp resolve(long seenMs, long wallMs, Long race, Long gps) {
        long chosen;
        String src;
        // A GPS time is accepted only if it is later than the last accepted one and within 10 s of
        // the phone clock or the race clock.
        Long g = (gps == null || gps.longValue() <= this.lastGps || (Math.abs(gps.longValue() - wallMs) > 10000 && (race == null || Math.abs(gps.longValue() - race.longValue()) > 10000))) ? null : gps;
        if (g != null) {
            chosen = g.longValue();
            this.lastGps = chosen;
            this.gpsOffset = chosen - seenMs;
            this.gpsSeenAt = seenMs;
            src = "gps";
        } else {
            long seenAt = this.gpsSeenAt;
            // Holding needs a prior fix and a gap from 0 to 600000 ms. A sample seen before the
            // fix falls through.
            if (seenAt >= 0 && 0 <= (seenMs - seenAt) && (seenMs - seenAt) <= 600000) {
                chosen = seenMs + this.gpsOffset;
                src = "held";
            } else if (race != null) {
                chosen = race.longValue();
                src = "race";
            } else {
                chosen = wallMs;
                src = "phone";
            }
        }
        // Keeps stamps strictly increasing: lastIssued 5000 and chosen 4990 give 5001.
        long ms = Math.max(chosen, this.lastIssued + 1);
        this.lastIssued = ms;
        return new Stamp(ms, wallMs - ms, src);
    }
}

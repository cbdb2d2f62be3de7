package app.race2;

/**
 * Tells a GPS that has stopped updating from a boat that stands still. Each GPS fix is compared
 * with the last one: the same position while the motion sensors say the phone moves, or with
 * speed reported, first makes the fix SUSPECT (3 s) and then FROZEN (10 s). Gated devices
 * (buoys, endurance mode) stand still by design and never count as frozen. The verdict
 * (Verdict2) also tells when the frozen run began, whether this fix froze or released it, and
 * the speed reported when the position stopped changing.
 */
public final class StillnessDetector {
    public static final long SUSPECT_MS = 3_000L;
    public static final long FROZEN_MS = 10_000L;

    private double lastLat = Double.NaN;
    private double lastLon = Double.NaN;
    private long sameSinceMs;
    private double onsetMps;
    private boolean frozen;
    private volatile boolean gated;

    public final void setGated(boolean gated) {
        this.gated = gated;
    }

    /**
     * One GPS fix at time now: its position, reported speed (m/s, may be null), satellites used
     * (may be null) and whether the motion sensors see the phone move.
     */
    public final synchronized Verdict2 update(long now, double lat, double lon, Double speedMps, Integer satellites, boolean moving) {
        boolean same = lat == this.lastLat && lon == this.lastLon;
        long sameFor = 0L;
        boolean shouldMove = moving || (speedMps != null && speedMps.doubleValue() > 0.5);
        if (!same) {
            this.lastLat = lat;
            this.lastLon = lon;
            this.sameSinceMs = now;
            this.onsetMps = speedMps != null ? speedMps.doubleValue() : 0.0;
        } else {
            sameFor = now - this.sameSinceMs;
        }
        TrustLevel level = !same || this.gated || !shouldMove ? TrustLevel.OK
                : sameFor >= FROZEN_MS ? TrustLevel.FROZEN : sameFor >= SUSPECT_MS ? TrustLevel.SUSPECT : TrustLevel.OK;
        boolean wasFrozen = this.frozen;
        this.frozen = level == TrustLevel.FROZEN;
        return new Verdict2(level, this.frozen ? Long.valueOf(this.sameSinceMs) : null, this.frozen && !wasFrozen, wasFrozen && !this.frozen,
                this.frozen ? sameFor : 0L, this.onsetMps, shouldMove);
    }
}

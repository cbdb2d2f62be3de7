package app.race2;

/**
 * Tells a GPS that has stopped updating from a boat that stands still. Each GPS fix is compared
 * with the last one: the same position while the motion sensors say the phone moves, or with
 * speed reported, first makes the fix SUSPECT (3 s) and then FROZEN (10 s). Gated devices
 * (buoys, endurance mode) stand still by design and never count as frozen.
 */
public final class StillnessDetector {
    public static final long SUSPECT_MS = 3_000L;
    public static final long FROZEN_MS = 10_000L;

    private double lastLat = Double.NaN;
    private double lastLon = Double.NaN;
    private long sameSinceMs;
    private volatile boolean gated;

    /** The verdict on one fix. */
    public static final class Verdict {
        public final TrustLevel level;
        public final long sameForMs;

        public Verdict(TrustLevel level, long sameForMs) {
            this.level = level;
            this.sameForMs = sameForMs;
        }
    }

    public final void setGated(boolean gated) {
        this.gated = gated;
    }

    /**
     * One GPS fix at time now: its position, reported speed (m/s, may be null), satellites used
     * (may be null) and whether the motion sensors see the phone move.
     */
    public final synchronized Verdict update(long now, double lat, double lon, Double speedMps, Integer satellites, boolean moving) {
        boolean same = lat == this.lastLat && lon == this.lastLon;
        if (!same) {
            this.lastLat = lat;
            this.lastLon = lon;
            this.sameSinceMs = now;
            return new Verdict(TrustLevel.OK, 0L);
        }
        long sameFor = now - this.sameSinceMs;
        boolean shouldMove = moving || (speedMps != null && speedMps.doubleValue() > 0.5);
        if (this.gated || !shouldMove) {
            return new Verdict(TrustLevel.OK, sameFor);
        }
        if (sameFor >= FROZEN_MS) {
            return new Verdict(TrustLevel.FROZEN, sameFor);
        }
        if (sameFor >= SUSPECT_MS) {
            return new Verdict(TrustLevel.SUSPECT, sameFor);
        }
        return new Verdict(TrustLevel.OK, sameFor);
    }
}

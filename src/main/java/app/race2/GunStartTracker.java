/*
 * Filters successive Race snapshots against a remembered start time. A countdown recall records
 * the race's startAtMs. A later "started" race with that same start can then be turned into a copy
 * passed "sequence", but only while the gun and the current time are both within the GUN tolerance
 * of the start. Any other race clears the memory.
 */
package app.race2;

import cb.i_2;
import java.util.Set;

public final class GunStartTracker {
    public Long lastStartMs;
    public long baseMs;
    public long lastFireMs = Long.MIN_VALUE;
    public Long pendingMs;

    public GunStartTracker(long baseMs) {
        this.baseMs = baseMs;
    }

    public final Race applySequenceFilter(Race race, long nowMs) {
        if (race != null) {
            // A countdown recall always passes through unchanged, and its startAtMs, which may be
            // null, becomes the reference for later calls.
            if (RecallRules.isCountdownRecall(race)) {
                this.lastStartMs = race.startAtMs;
                return race;
            }
        }
        Long l = this.lastStartMs;
        if (l == null) {
            return race;
        }
        long longValue = l.longValue();
        if (race != null) {
            Set set = RecallRules.IGNORED_SIGNAL_KINDS;
            if (i_2.b(race.state, "started")) {
                Long l2 = race.startAtMs;
                if (l2 != null && l2.longValue() == longValue) {
                    Long gunMs = race.gunMs;
                    // A missing gunMs counts as zero drift. Example: start 1000 and gun 1300 give
                    // a drift of 300.
                    long drift = Math.abs((gunMs != null ? gunMs.longValue() : longValue) - longValue);
                    StartSignal gun = StartSignal.GUN;
                    // All three must hold: the gun drift is within tolerance, no fire was recorded
                    // at or after the start, and nowMs lies within tolerance of the start. The
                    // remembered start is kept on this path.
                    if (drift <= RecallRules.toleranceMs(gun) && this.lastFireMs < longValue && Math.abs(longValue - nowMs) <= RecallRules.toleranceMs(gun)) {
                        return Race.copy(race, null, 0, "sequence", null, null, 0L, 0L, null, null, 16379);
                    }
                }
            }
        }
        // Anything that does not match the remembered start ends the tracking, so a later race
        // needs a new countdown recall first.
        this.lastStartMs = null;
        return race;
    }
}

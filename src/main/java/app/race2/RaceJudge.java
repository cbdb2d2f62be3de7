/*
 * Decides from a stream of GPS fixes whether a boat was over the start line at the gun, and
 * whether it later got back behind it. update is called once per fix. Before the gun, or while
 * gunTime is unset, it only buffers fixes. After the gun it latches the boat's starting side, then
 * acts on state. Ordinal 0 gives a single verdict from the position interpolated at the gun.
 * Ordinal 3 counts consecutive fixes clearly back behind the line, and any other state only
 * refreshes distanceToLine. setGunTime wipes the judgment whenever the gun moves by more than 3 s.
 */
package app.race2;

import app.join.IllegalModeException;
import java.util.ArrayList;
import java.util.List;
import na.i_2;
import oa.ByteArrays;
import oa.m_2;
import collections.Deque;
import oa.m_2;

/**
 * Judges OCS / CHECK / CLEAR at the gun: feed fixes, get events.
 */
public final class RaceJudge {

    /**
     * A fix farther than this from the gun, on either side, is not used for the verdict.
     */
    private static final long WINDOW_MS = 2000L;
    private static final int CLEAR_HITS = 2;

    public Long gunTime;
    public Long ocsTime;
    public Double distanceToLine;
    public String reason;
    public Integer sideSign;
    /**
     * Updated only in the pre-gun branch, so after the gun it holds the last fix before it.
     */
    public GpsFix lastFix;
    public int clearedCount;
    public ClearanceState state = ClearanceState.WAITING;
    public FixSource mode = FixSource.AUTO;
    /**
     * Bounded to 200 fixes and about 130 s of history; it is used to find the boat's side when the
     * line has no wind.
     */
    public final Deque fixes = new Deque();

    /**
     * Feed one fix and the current start line; returns an {@link Event} the instant the
     * judgment changes, else null.
     */
    public final Event update(GpsFix fix, LineSample line, Double assumeTwd) {
        long t = fix.tMs;
        Long gun = gunTime;
        // A fix exactly at the gun time counts as after the gun.
        if (gun == null || t < gun) {
            // Pre-start: keep a bounded history of recent fixes so the fixes around the gun exist
            // even if the gun arrives later. Pruned by count and by age (~130 s) from the newest fix.
            lastFix = fix;
            fixes.addLast(fix);
            while (fixes.size() > 200 || (!fixes.isEmpty() && t - ((GpsFix) fixes.first()).tMs > 130_000L)) fixes.removeFirst();
            return null;
        }

        // Latch which side of the line the boat starts from.
        if (line != null && sideSign == null) {
            Number twd = line.twd;
            Integer side;
            if (twd != null) {
                // With a wind direction the side follows from the line's direction against the wind.
                double twdDeg = twd.doubleValue();
                double aLat = line.aLat;
                double cos = Math.cos(Math.toRadians(aLat));
                // Degree differences become metres at 111,320 m per degree, with longitude scaled
                // by cos(latitude). For example, a line running due east with twd 0 gives lx>0 and
                // ly=0, so side is 1.
                double lx = (line.bLon - line.aLon) * 111_320.0 * cos;
                double ly = (line.bLat - aLat) * 111_320.0;
                double rad = Math.toRadians(twdDeg);
                double wy = Math.sin(rad) * -ly;
                side = Math.cos(rad) * lx + wy >= 0.0 ? 1 : -1;
            } else {
                // Median lineSignedDistance of the pre-gun fixes in [gun-120000ms..gun-15000ms].
                long gunMs = gun;
                ArrayList preGun = new ArrayList<>();
                for (Object o : m_2.toList(fixes)) {
                    long ft = ((GpsFix) o).tMs;
                    if (gunMs - 120_000L <= ft && ft <= gunMs - 15_000L) preGun.add(o);
                }
                ArrayList distances = new ArrayList<>(m_2.collectionSizeOrDefault(preGun, 10));
                for (int k = 0; k < preGun.size(); k++) {
                    GpsFix f = (GpsFix) preGun.get(k);
                    distances.add(Double.valueOf(((Number) PrefsStore.lineSignedDistance(line, f.lat, f.lon).first).doubleValue()));
                }
                List sorted = m_2.sorted(distances);
                // Takes the element at size/2, which is the upper middle for even counts. For
                // example, distances [-3, 2, 5] give a median of 2, which is positive and so gives
                // side -1; zero or negative gives 1.
                side = sorted.isEmpty() ? null
                        : ((Number) sorted.get(sorted.size() / 2)).doubleValue() > 0.0 ? Integer.valueOf(-1)
                        : Integer.valueOf(1);
            }
            this.sideSign = side;
        }

        switch (state.ordinal()) {
            case 0: {
                long gunTime = gun;
                GpsFix lastPre = lastFix;
                // The pre-gun fix is usable only if it is at or before the gun and at most 2000 ms
                // earlier.
                if (lastPre != null && lastPre.tMs <= gunTime && gunTime - lastPre.tMs <= WINDOW_MS) {
                } else {
                    lastPre = null;
                }
                // The post-gun candidate is the fix being processed now, usable only within 2000
                // ms after the gun.
                GpsFix firstPost = fix;
                GpsFix fx;
                if (firstPost != null && firstPost.tMs >= gunTime && firstPost.tMs - gunTime <= WINDOW_MS) {
                } else {
                    firstPost = null;
                }
                // With only one usable fix, that fix is taken as is. Equal times leave both fixes
                // at the gun and the pre-gun one wins the strict comparison; with none, fx stays
                // null.
                if (lastPre == null || firstPost == null || firstPost.tMs <= lastPre.tMs) {
                    GpsFix nearestGun = null;
                    for (GpsFix f : new GpsFix[]{lastPre, firstPost}) {
                        if (f == null) continue;
                        if (nearestGun == null || Math.abs(f.tMs - gunTime) < Math.abs(nearestGun.tMs - gunTime))
                            nearestGun = f;
                    }
                    fx = nearestGun;
                } else {
                    // Interpolate the position at the gun between the last pre-gun and first post-gun fix.
                    double alpha = (double) (gunTime - lastPre.tMs) / (firstPost.tMs - lastPre.tMs);
                    double lat = lastPre.lat;
                    double lon = lastPre.lon;
                    fx = new GpsFix(gunTime,
                            (firstPost.lat - lat) * alpha + lat,
                            (firstPost.lon - lon) * alpha + lon,
                            m_2.maxOrNull(ByteArrays.filterNotNull(new Double[]{firstPost.accM, lastPre.accM})),
                            firstPost.sogMps, firstPost.cogDeg);
                }

                Integer side = sideSign;
                // Only the first missing input, checked in this order, is recorded as the reason.
                if (fx == null) reason = "no fix within 2000 ms of the gun";
                else if (line == null) reason = "no start line";
                else if (side == null) reason = "no wind and no fixes before the gun to tell the sides";

                if (fx == null || line == null || side == null) {
                    // No verdict possible at the gun.
                    state = ClearanceState.UNJUDGED;
                    return null;
                }

                i_2 projection = PrefsStore.projectOnLine(line, side, fx, assumeTwd);
                double dLine = ((Number) projection.first).doubleValue();
                double alpha = ((Number) projection.second).doubleValue();
                this.distanceToLine = dLine;

                CheckMode mode;
                // A verdict needs the second projection value within -0.1..1.1 and a positive
                // distance; otherwise the state goes CLEAR with no event. A distance beyond the
                // accuracy margin gives OCS, and anything smaller gives CHECK.
                if ((Boolean) (alpha < -0.1 || alpha > 1.1 || dLine <= 0)) mode = CheckMode.NONE;
                else mode = dLine > PrefsStore.accuracyMargin(fx.accM) ? CheckMode.OCS : CheckMode.CHECK;
                switch (mode) {
                    case OCS: {
                        state = ClearanceState.OCS;
                        // ocsTime records the current fix's time, which may lie up to 2000 ms
                        // after the gun.
                        ocsTime = t;
                        FixSource source = this.mode = FixSource.AUTO;
                        return new Event(CheckState.OCS, gunTime, gunTime, fx, dLine, source);
                    }
                    case CHECK: {
                        state = ClearanceState.CHECK;
                        return new Event(CheckState.CHECK, gunTime, gunTime, fx, dLine, FixSource.AUTO);
                    }
                    case NONE:
                        state = ClearanceState.CLEAR;
                        return null;
                    default:
                        throw new IllegalModeException();
                }
            }

            case 3: {
                // Re-check after the gun: two consecutive fixes clearly back behind the line clear it.
                Integer side = sideSign;
                if (side != null) {
                    int sideValue = side;
                    if (line != null) {
                        Number twd = line.twd;
                        double S = ((Number) PrefsStore.projectOnLine(line,
                                twd != null ? PrefsStore.sideFromWind(line, twd.doubleValue()) : sideValue, fix, assumeTwd).first).doubleValue();
                        this.distanceToLine = S;
                        // The fix must be farther behind the line than the accuracy margin; any
                        // other fix resets the streak. For example, with a 3 m margin, S = -4 then
                        // -5 clears the boat, while -4, -1, -4 gives counts 1, 0, 1.
                        clearedCount = (S < -PrefsStore.accuracyMargin(fix.accM)) ? this.clearedCount + 1 : 0;
                        if (this.clearedCount >= CLEAR_HITS) {
                            state = ClearanceState.CLEARED;
                            ocsTime = null;
                            // The event carries the fix time as its own time and keeps the gun
                            // time beside it.
                            return new Event(CheckState.CLEARED, fix.tMs, gun, fix, S, this.mode);
                        }
                    }
                }
                return null;
            }

            default: {
                if (line != null) {
                    Integer side = sideSign;
                    if (side != null) {
                        int sideValue = side.intValue();
                        Number twd = line.twd;
                        // Other states only keep distanceToLine current, with no event.
                        distanceToLine = (Double) PrefsStore.projectOnLine(line,
                                twd != null ? PrefsStore.sideFromWind(line, twd.doubleValue()) : sideValue, fix, assumeTwd).first;
                        return null;
                    }
                }
                return null;
            }
        }
    }

    /** Restart on gun change (>3 s). Returns true if it reset. */
    public final boolean setGunTime(Long g) {
        Long cur = gunTime;
        // A move of 3000 ms or less is ignored. For example, 10000 to 12500 returns false with the
        // state kept. Going between null and a value, or moving 3001 ms, resets. The fix history
        // and lastFix are not cleared.
        if (g == null ? cur == null : (cur != null && Math.abs(g - cur) <= 3000L)) return false;

        this.gunTime = g;
        this.state = ClearanceState.WAITING;
        this.ocsTime = null;
        this.mode = FixSource.AUTO;
        this.distanceToLine = null;
        this.reason = null;
        this.sideSign = null;
        this.clearedCount = 0;
        return true;
    }
}

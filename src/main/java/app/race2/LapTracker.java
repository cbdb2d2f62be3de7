package app.race2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Consumes a stream of GPS fixes and produces lap/gate events.
 *
 *   - A lap STARTS when the track crosses gate 0 (the start line) and ends
 *     when it crosses the last gate.  Crossings of the gates in between are
 *     recorded as intermediate splits.
 *   - When a lap completes, we emit a {@link Finished} containing the new
 *     {@link GhostRun}; if it beat the current {@link GhostBest} it becomes
 *     the new best.
 */
public final class LapTracker {

    public final GhostCourse course;
    public final String recordingId;

    public final int gateCount;
    public final double gateRadius;

    // Cartesian origin + precomputed gate positions in metres.  All
    // per-fix distance math runs in metres around this origin.
    public final LatLngMeters origin;
    public final double[] gateNorth;
    public final double[] gateEast;

    // Length of one lap: straight segments between consecutive gates, each
    // shortened by the gate radius at both ends.
    public final double courseLength;

    // Per-gate flag: true once the track has been outside the gate radius,
    // which arms crossing detection for that gate.
    public final boolean[] insideGate;

    // Previous fix — so we can interpolate
    public boolean hasLastFix;
    public double lastNorth, lastEast, lastLon, lastLat;
    public long lastTime;

    // Current lap state
    public Long lapStartTime;      // null when no active lap
    public final ArrayList<Long> lapDeltas;
    public GhostBest previous;
    /** Next gate we expect to cross (1..gateCount-1), incremented as we progress. */
    public int gateIndex;

    public Long pendingSplit;  // delta since best at gateIndex; null when no best

    public Finished lastLap;

    public LapTracker(GhostCourse course, GhostBest previous, String recordingId) {
        List<GhostGate> gates = course.gates;
        this.course = course;
        this.recordingId = recordingId;
        // A best whose split count differs from the gate count is dropped, so previous.splitsMs
        // can be indexed by gate number further down.
        this.previous = (previous != null
                && previous.splitsMs.size() == gates.size())
                ? previous : null;
        this.gateCount = gates.size();
        this.gateRadius = course.radiusM;

        this.origin = new LatLngMeters(
                gates.get(0).lat, gates.get(0).lon);
        this.gateEast = new double[gateCount];
        for (int i = 0; i < gateCount; i++) {
            // East offsets scale by the origin's metres per degree of longitude; north offsets use
            // the fixed 111,320 m per degree of latitude.
            this.gateEast[i] = (course.gates.get(i).lon
                    - origin.lon) * origin.metersPerDegLon;
        }
        this.gateNorth = new double[gateCount];
        for (int i = 0; i < gateCount; i++) {
            this.gateNorth[i] = (course.gates.get(i).lat
                    - origin.lat) * MetersPerDegLat;
        }

        this.insideGate = new boolean[gateCount];
        this.lastLat = Double.NaN;
        this.lastLon = Double.NaN;
        this.lapDeltas = new ArrayList<>();

        // Sum the gate-to-gate segments, each less the gate radius at both
        // ends and never below zero.
        GhostCourse cRef = this.course;
        double length = 0.0;
        for (Pair<GhostGate, GhostGate> segment : CollectionsKt.zipWithNext(cRef.gates)) {
            GhostGate a = segment.getFirst();
            GhostGate b = segment.getSecond();
            // For example, gates 500 m apart with a 20 m radius add 460 m, and gates closer than
            // 40 m add 0.
            double curved = Math.hypot((b.lat - a.lat) * MetersPerDegLat,
                    org.maplibre.geojson.a_2.a(a.lat, (b.lon - a.lon) * MetersPerDegLat))
                    - 2 * cRef.radiusM;
            length += curved < 0.0 ? 0.0 : curved;
        }
        this.courseLength = length;
    }

    private static final double MetersPerDegLat = 111_320.0;

    /** Reset lap state and emit a {@link DroppedEvent} carrying {@code reason}. */
    public final void resetAndEmit(ArrayList<Object> out, long at, String reason) {
        this.lapStartTime = null;
        this.gateIndex = 0;
        this.lapDeltas.clear();
        this.pendingSplit = null;
        out.add(new DroppedEvent(at, reason));
    }

    /**
     * Feed a fix.
     *
     * @param timestampMs  fix time in ms
     * @param accuracyM    fix accuracy in metres; fixes worse than 30 m are ignored
     */
    public final List<Object> processFix(
            long timestampMs,
            double lat,
            double lon,
            Double accuracyM
    ) {
        long limit = course.timeLimitMs;

        // Skip inaccurate fixes and fixes repeating the previous position.
        if ((accuracyM != null && accuracyM > 30.0) || (lat == lastLat && lon == lastLon)) {
            return CollectionsKt.emptyList();
        }
        // Skip fixes that are not newer than the previous one.
        if (hasLastFix && timestampMs <= lastTime) {
            return CollectionsKt.emptyList();
        }

        // Project the new fix into the same metres-local frame the gates live in.
        double east = (lon - origin.lon) * origin.metersPerDegLon;
        double north = (lat - origin.lat)
                * MetersPerDegLat;

        // Interpolate only when the fix directly continues the previous one
        // (at most 15 s later); otherwise the gates are re-primed.
        boolean boundary = !(hasLastFix && timestampMs - lastTime <= 15000L);

        // 1) Sub-fix gate crossings.  When `boundary` is set any prior
        // per-gate state is stale, so we skip interpolation and re-prime to
        // the new inside/outside configuration.  Otherwise we run a segment-
        // vs-circle intersection for each gate against the just-traversed
        // [prev, current] line.
        Long[] crossings = new Long[gateCount];
        for (int i = 0; i < gateCount; i++) {
            double d = Math.sqrt(
                    (north - gateNorth[i]) * (north - gateNorth[i])
                            + (east - gateEast[i])
                            * (east - gateEast[i]));
            if (boundary) {
                // re-prime; discard any prior state.
                insideGate[i] = d > gateRadius;
                continue;
            }
            if (insideGate[i]) {
                double beNorth = lastNorth - gateNorth[i];
                double beEast = lastEast - gateEast[i];
                // ttm is the previous fix's squared distance minus the squared radius. Zero or
                // below means that fix was already on or within the circle, so the crossing is
                // dated at the previous fix (t = 0).
                double ttm = beNorth * beNorth + beEast * beEast
                        - gateRadius * gateRadius;
                Double t;
                if (ttm <= 0.0) {
                    t = 0.0;
                } else {
                    double dn = north - lastNorth;
                    double de = east - lastEast;
                    double a = dn * dn + de * de;
                    // No movement between fixes gives a zero quadratic and no crossing.
                    if (a == 0.0) {
                        t = null;
                    } else {
                        double bp = 2.0 * (beNorth * dn + beEast * de);
                        double disc = bp * bp - 4.0 * a * ttm;
                        if (disc < 0.0) {
                            t = null;
                        } else {
                            // The smaller root is where the segment first enters the circle.
                            // Example: the previous fix is 30 m from the gate and the track moves
                            // straight in to 10 m, with radius 20. Then a = 400, bp = -1200, ttm =
                            // 500 and tt = 0.5, so with 10 s between fixes the crossing is dated
                            // 5000 ms after lastTime.
                            double tt = (-bp - Math.sqrt(disc)) / (2.0 * a);
                            t = (0.0 <= tt && tt <= 1.0) ? tt : null;
                        }
                    }
                }
                if (t != null) {
                    long dt = MathKt.roundToLong(t * (double)(timestampMs - lastTime));
                    crossings[i] = lastTime + dt;
                }
            }
            if (crossings[i] != null) {
                // After a crossing the gate re-arms only when the fix is more than 3 m beyond the
                // radius. A track hovering at the edge therefore cannot cross again straight away.
                insideGate[i] = d > gateRadius + 3.0;
            } else {
                boolean prevInside = insideGate[i];
                // An armed gate stays armed; a disarmed one re-arms once the fix is more than
                // radius + 3 m away.
                insideGate[i] = prevInside || d > gateRadius + 3.0;
            }
        }

        // The previous fix is replaced even on a boundary fix, so the next fix interpolates from
        // here.
        hasLastFix = true;
        lastTime = timestampMs;
        lastNorth = north;
        lastEast = east;
        lastLon = lon;
        lastLat = lat;

        ArrayList<Object> out = new ArrayList<>(2);

        // 2) Crossing of the next expected gate within an active lap.
        Long tried = crossings[gateIndex];
        boolean handledLap = false;
        if (lapStartTime != null && tried != null) {
            // Lap over the course time limit
            if (tried - lapStartTime > limit) {
                resetAndEmit(out, tried, "TIME_LIMIT");
            } else {
                long elapsed = tried - lapStartTime;
                // lapDeltas holds elapsed ms at each gate, starting with 0 for gate 0. A finished
                // lap therefore has gateCount entries, which matches the size check on previous.
                lapDeltas.add(elapsed);

                if (gateIndex == gateCount - 1) {
                    // Crossed the last gate → lap complete.
                    long totalMs = lapDeltas.get(lapDeltas.size() - 1);
                    long startTs = lapStartTime;

                    // Reject impossibly fast laps (average speed above
                    // ~15.4 m/s) as a tracking error rather than a record.
                    if (totalMs <= 0 || courseLength / (totalMs / 1000.0) > 15.433369001563914) {
                        resetAndEmit(out, startTs + totalMs, "TOO_FAST");
                    } else {
                        List<Long> splitsMs = CollectionsKt.toList(lapDeltas);
                        GhostRun candidate = new GhostRun(
                                startTs,
                                recordingId,
                                splitsMs);

                        // delta is positive when this lap beat the best and negative when it was
                        // slower.
                        Long delta = previous != null
                                ? previous.totalMs - totalMs : null;
                        // Only a strictly faster lap (or the first one) becomes the new best.
                        boolean newBest = previous == null || totalMs < previous.totalMs;

                        if (newBest) {
                            long firstSplit = candidate.firstSplitMs();
                            previous = new GhostBest(
                                    firstSplit, splitsMs,
                                    recordingId,
                                    startTs);
                        }

                        Finished lap = new Finished(candidate, delta, newBest);
                        out.add(lap);

                        // Reset for the next lap
                        lapStartTime = null;
                        gateIndex = 0;
                        lapDeltas.clear();
                        pendingSplit = null;
                        lastLap = lap;
                    }
                } else {
                    Long bestSplit = previous != null
                            ? CollectionsKt.getOrNull(previous.splitsMs, gateIndex)
                            : null;
                    // vsPb is positive when ahead of the best split at this gate.
                    Long vsPb = bestSplit != null ? bestSplit - elapsed : null;
                    pendingSplit = vsPb;
                    out.add(new Gate(gateIndex, tried, elapsed, vsPb));
                    gateIndex++;
                }
            }
            // handledLap is set even when the lap was dropped for time or speed, so a gate-0
            // crossing on the same fix does not start a new lap.
            handledLap = true;
        }

        // 3) Crossing gate 0 (re)starts a lap.  `handledLap` ensures we don't
        // simultaneously handle the active lap and start another on the same fix.
        Long startCandidate = crossings[0];
        if (startCandidate != null && !handledLap) {
            // armed is true when the start line is re-crossed during an active lap; that lap is
            // discarded and timing restarts.
            boolean armed = lapStartTime != null;
            lapStartTime = startCandidate;
            gateIndex = 1;
            lapDeltas.clear();
            lapDeltas.add(0L);
            pendingSplit = null;
            lastLap = null;
            out.add(new StartedEvent(startCandidate, armed));
        }

        // 4) Time limit (whether from a gate crossing OR just elapsed time)
        if (lapStartTime != null && timestampMs - lapStartTime > limit) {
            resetAndEmit(out, timestampMs, "TIME_LIMIT");
        }

        return out;
    }

    public final GhostStatus snapshot() {
        return new GhostStatus(
                course.name,
                gateCount,
                lapStartTime != null,
                lapStartTime != null ? lapDeltas.size() - 1 : -1,
                lapStartTime != null ? gateIndex : 0,
                lapStartTime != null ? CollectionsKt.lastOrNull(lapDeltas) : null,
                lapStartTime != null ? pendingSplit : null,
                lapStartTime,
                lastLap,
                previous != null
        );
    }
}

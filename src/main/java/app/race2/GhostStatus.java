/*
 * Immutable snapshot of a ghost race on a named course: the gate count, a running flag, the last
 * and next gate numbers, three optional times, an optional finish result and a best-run flag.
 * Equality covers all ten fields, and the hash folds them in declaration order with multiplier 31,
 * so equal instances hash alike.
 */
package app.race2;

import cb.i_2;

/**
 * Status of a ghost race on a course.
 */
public final /* data */ class GhostStatus {
    public final String courseName;
    public final int gates;
    public final boolean running;
    public final int lastGate;
    public final int nextGate;
    /**
     * These three times are boxed and may be null; equals, hashCode and toString all handle null,
     * and a null time hashes as 0.
     */
    public final Long lastSplitMs;
    public final Long lastAheadMs;
    public final Long startMs;
    public final Finished finished;
    public final boolean hasBest;

    public GhostStatus(String str, int i, boolean z, int i2, int i3, Long l, Long l2, Long l3, Finished finished, boolean z2) {
        i_2.checkNotNullParameter("courseName", str);
        this.courseName = str;
        this.gates = i;
        this.running = z;
        this.lastGate = i2;
        this.nextGate = i3;
        this.lastSplitMs = l;
        this.lastAheadMs = l2;
        this.startMs = l3;
        this.finished = finished;
        this.hasBest = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GhostStatus)) {
            return false;
        }
        GhostStatus ghostStatus = (GhostStatus) obj;
        return i_2.areEqual(this.courseName, ghostStatus.courseName) && this.gates == ghostStatus.gates && this.running == ghostStatus.running && this.lastGate == ghostStatus.lastGate && this.nextGate == ghostStatus.nextGate && i_2.areEqual(this.lastSplitMs, ghostStatus.lastSplitMs) && i_2.areEqual(this.lastAheadMs, ghostStatus.lastAheadMs) && i_2.areEqual(this.startMs, ghostStatus.startMs) && i_2.areEqual(this.finished, ghostStatus.finished) && this.hasBest == ghostStatus.hasBest;
    }

    @Override
    public final int hashCode() {
        int iD = org.maplibre.geojson.a_2.d(this.nextGate, org.maplibre.geojson.a_2.d(this.lastGate, android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.d(this.gates, this.courseName.hashCode() * 31, 31), 31, this.running), 31), 31);
        Long l = this.lastSplitMs;
        // Each nullable field adds 0 when it is null, and the running total is then multiplied by
        // 31.
        int iHashCode = (iD + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.lastAheadMs;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.startMs;
        int iHashCode3 = (iHashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Finished finished = this.finished;
        // hasBest is added last without a further multiply, which ends the chain.
        return Boolean.hashCode(this.hasBest) + ((iHashCode3 + (finished != null ? finished.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The start time is printed under the label startT.
        return "GhostStatus(courseName=" + this.courseName + ", gates=" + this.gates + ", running=" + this.running + ", lastGate=" + this.lastGate + ", nextGate=" + this.nextGate + ", lastSplitMs=" + this.lastSplitMs + ", lastAheadMs=" + this.lastAheadMs + ", startT=" + this.startMs + ", finished=" + this.finished + ", hasBest=" + this.hasBest + ")";
    }
}

/*
 * Value for a best run: total time, per-split times, the recording id and the start time, with
 * time and recordedAt kept as copies of totalMs and atMs.
 */
package app.race2;

import cb.i_2;
import java.util.List;

// a ghost best: total ms, splits and the recording it came from
public final class GhostBest {
    public final long totalMs;
    public final List<Long> splitsMs;
    public final String recordingId;
    public final long atMs;

    /** totalMs and atMs under the names the course list reads. */
    public final long time;
    public final long recordedAt;

    /** The best of a run: its splits, when it started and ended, and its recording. */
    public GhostBest(List splitsMs, long startMs, long endMs, String recordingId) {
        // Derives the total from the two instants: start 1000 and end 61000 give totalMs 60000 and
        // atMs 1000.
        this(endMs - startMs, splitsMs, recordingId, startMs);
    }

    public GhostBest(long j, List list, String str, long j2) {
        i_2.f("recordingId", str);
        this.totalMs = j;
        this.splitsMs = list;
        this.recordingId = str;
        this.atMs = j2;
        // time and recordedAt are set from the same arguments as totalMs and atMs, so every
        // instance keeps them equal.
        this.time = j;
        this.recordedAt = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GhostBest)) {
            return false;
        }
        // equals and hashCode skip time and recordedAt, which add nothing since they mirror
        // totalMs and atMs.
        GhostBest ghostBest = (GhostBest) obj;
        if (this.totalMs != ghostBest.totalMs) {
            return false;
        }
        if (!i_2.b(this.splitsMs, ghostBest.splitsMs)) {
            return false;
        }
        if (!i_2.b(this.recordingId, ghostBest.recordingId)) {
            return false;
        }
        return this.atMs == ghostBest.atMs;
    }

    public final int hashCode() {
        int e = org.maplibre.geojson.a_2.e(ComposeUtil.combineListHash(Long.hashCode(this.totalMs) * 31, 31, this.splitsMs), 31, this.recordingId);
        long j = this.atMs;
        // Folds atMs as its high 32 bits XOR its low 32 bits, the same value Long.hashCode gives.
        return ((int) (j ^ (j >>> 32))) + e;
    }

    public final String toString() {
        long j = this.totalMs;
        List list = this.splitsMs;
        String str = this.recordingId;
        long j2 = this.atMs;
        StringBuilder sb = new StringBuilder();
        sb.append("GhostBest(totalMs=");
        sb.append(j);
        sb.append(", splitsMs=");
        sb.append(list);
        sb.append(", recordingId=");
        sb.append(str);
        sb.append(", atMs=");
        return android.support.v4.media.session.a_2.j(j2, ")", sb);
    }
}

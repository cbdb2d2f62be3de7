/*
 * Record of one run: a start time, a list of split times and a recording id, with endMs worked out
 * once in the constructor. id and samples() expose recordingId and splitsMs under other names.
 * Equality and hashing use startMs, splitsMs and recordingId.
 */
package app.race2;

import java.util.List;

public final class GhostRun {
    public final long startMs;
    public final List splitsMs;
    public final String recordingId;

    public GhostRun(long startMs, String recordingId, List splitsMs) {
        cb.i_2.f("recordingId", recordingId);
        this.startMs = startMs;
        this.splitsMs = splitsMs;
        this.recordingId = recordingId;
        this.id = recordingId;
        // The last split is added to startMs. For example, startMs 1000 with splits [5000, 12000]
        // gives 13000, and an empty list gives 1000. List elements must be Numbers for the cast.
        this.endMs = splitsMs.isEmpty() ? startMs : startMs + ((Number) splitsMs.get(splitsMs.size() - 1)).longValue();
    }

    /** recordingId under the name the best-run saver reads it. */
    public final String id;
    /** When the run ended: startMs plus its last split (startMs with no split). */
    public final long endMs;

    /** The split times (splitsMs), as the best-run saver reads them. */
    public final List samples() {
        return this.splitsMs;
    }

    /**
     * Converts the element oa.m_2.v0 returns from splitsMs into a long.
     */
    public final long firstSplitMs() {
        return ((Number) oa.m_2.v0(this.splitsMs)).longValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GhostRun)) {
            return false;
        }
        GhostRun ghostRun = (GhostRun) obj;
        return this.startMs == ghostRun.startMs && cb.i_2.b(this.splitsMs, ghostRun.splitsMs) && cb.i_2.b(this.recordingId, ghostRun.recordingId);
    }

    @Override
    public final int hashCode() {
        return this.recordingId.hashCode() + ComposeUtil.a(Long.hashCode(this.startMs) * 31, 31, this.splitsMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GhostRun(startMs=");
        sb.append(this.startMs);
        sb.append(", splitsMs=");
        sb.append(this.splitsMs);
        return org.maplibre.geojson.a_2.p(sb, ", recordingId=", this.recordingId, ")");
    }
}

/*
 * Describes one locally captured run as a Session value. The constructor passes runId and
 * startedMs to Session and keeps its own copies, along with the boat, end time and record count.
 * name and detail simply mirror runId and boatId. equals, hashCode and toString are all built from
 * the five constructor fields.
 */
package app.capture4;

import app.race2.ComposeUtil;

import java.util.Objects;

/** Metadata of one locally captured run. */
public final class RunMeta extends app.sessions.Session {
    public final String runId;
    public final String boatId;
    public final long startedMs;
    public final long endedMs;
    public final int count;
    /** The run's name as the recordings list shows it: its id. */
    public final String name;
    /** The run's detail in the recordings list's stats line: its boat. */
    public final String detail;

    public RunMeta(String runId, String boatId, long startedMs, long endedMs, int count) {
        super(runId, startedMs);
        this.runId = runId;
        this.boatId = boatId;
        this.startedMs = startedMs;
        this.endedMs = endedMs;
        this.count = count;
        this.name = runId;
        this.detail = boatId;
    }

    /**
     * A non-positive endedMs, such as 0, counts as still open.
     */
    public boolean isOpen() {
        return endedMs <= 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunMeta)) {
            return false;
        }
        RunMeta runMeta = (RunMeta) other;
        if (!Objects.equals(runId, runMeta.runId)) {
            return false;
        }
        if (!Objects.equals(boatId, runMeta.boatId)) {
            return false;
        }
        if (startedMs != runMeta.startedMs) {
            return false;
        }
        if (endedMs != runMeta.endedMs) {
            return false;
        }
        return count == runMeta.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count) + android.support.v4.media.session.a_2.c(endedMs, android.support.v4.media.session.a_2.c(startedMs,
                org.maplibre.geojson.a_2.e(runId.hashCode() * 31, 31, boatId), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder u = org.maplibre.geojson.a_2.w("RunMeta(id=", runId, ", boatId=", boatId, ", startedMs=");
        u.append(startedMs);
        android.support.v4.media.session.a_2.A(u, ", endedMs=", endedMs, ", count=");
        return ComposeUtil.appendIntAndString(u, count, ")");
    }
}

/*
 * Wraps a RunMeta as a TimedLabel, labelled from science- and the run id and timed at the run's
 * start; equality, hashing and toString defer entirely to the wrapped RunMeta.
 */
package app.race2;

import app.capture4.RunMeta;
import cb.i_2;

public final class ScienceSource extends TimedLabel {
    public final RunMeta m;

    /**
     * m goes through the i_2.f call; equals and hashCode depend only on it.
     */
    public ScienceSource(RunMeta m) {
        i_2.f("m", m);
        this.m = m;
    }

    @Override
    public final String getLabel() {
        return org.maplibre.geojson.a_2.m("science-", m.runId);
    }

    @Override
    public final long getTimeMs() {
        return m.startedMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScienceSource)) {
            return false;
        }
        ScienceSource other = (ScienceSource) o;
        if (!i_2.b(m, other.m)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return m.hashCode();
    }

    @Override
    public final String toString() {
        return "Science(m=" + m + ")";
    }
}

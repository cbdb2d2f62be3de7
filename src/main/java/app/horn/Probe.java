/*
 * Immutable capability reply holding a firmware string and a maximum in milliseconds, equal when
 * both match.
 */
package app.horn;

import cb.i_2;

/**
 * Reply to a horn capability query (`OK HORN? fw=<fw> max=<maxMs>`).
 */
public final class Probe {
    public final String fw;
    public final long maxMs;

    /**
     * Takes maxMs first and fw second, the reverse of the field and toString order.
     */
    public Probe(long maxMs, String fw) {
        i_2.checkNotNullParameter("fw", fw);
        this.fw = fw;
        this.maxMs = maxMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Probe)) return false;
        Probe probe = (Probe) o;
        if (!i_2.areEqual(fw, probe.fw)) return false;
        return maxMs == probe.maxMs;
    }

    @Override
    public final int hashCode() {
        // The hash is the hash of fw times 31, plus the hash of maxMs.
        int result = fw.hashCode();
        result = 31 * result + Long.hashCode(maxMs);
        return result;
    }

    @Override
    public final String toString() {
        return "Probe(fw=" + fw + ", maxMs=" + maxMs + ")";
    }
}

/*
 * Reports that sampling has started, as a race event carrying the achieved rate as a double and
 * the requested rate as an int, compared by value.
 */
package app.race2;

/** Sampling is up: the achieved rate and the requested rate. */
public final class Up implements RaceEvent {
    public final double hz;
    public final int requestedHz;

    public Up(double hz, int requestedHz) {
        this.hz = hz; this.requestedHz = requestedHz;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Up)) return false;
        Up up = (Up) o;
        // Double.compare makes two NaN rates equal and separates 0.0 from -0.0.
        if (Double.compare(hz, up.hz) != 0) return false;
        return requestedHz == up.requestedHz;
    }

    /**
     * For hz 10.0 and requestedHz 10, the result is Double.hashCode(10.0) * 31 + 10.
     */
    @Override public int hashCode() {
        int i = Double.hashCode(hz) * 31;
        return Integer.hashCode(requestedHz) + i;
    }

    @Override public String toString() {
        return "Up(hz=" + hz + ", requestedHz=" + requestedHz + ")";
    }
}

/*
 * Value record for a current draw: requested rate in hertz, draw in milliamps, and an optional
 * percent per hour that stays null when there is no capacity.
 */
package app.race2;

import org.maplibre.geojson.a_2;

import cb.i_2;

public final class DrawState implements DrawMarker {
    public final double milliamps;
    public final Double pctPerHour;
    public final int requestedHz;

    public DrawState(double milliamps, int requestedHz, Double pctPerHour) {
        this.requestedHz = requestedHz;
        this.milliamps = milliamps;
        this.pctPerHour = pctPerHour;
        // percent holds the same reference as pctPerHour, so equality and hashing, which use
        // pctPerHour, cover it too.
        this.percent = pctPerHour;
    }

    /** pctPerHour as the rate card names it: battery percent per hour, or null without a capacity. */
    public final Double percent;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawState)) {
            return false;
        }
        DrawState drawState = (DrawState) obj;
        if (requestedHz != drawState.requestedHz) {
            return false;
        }
        // Double.compare counts NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(milliamps, drawState.milliamps) != 0) {
            return false;
        }
        if (!i_2.areEqual(pctPerHour, drawState.pctPerHour)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds requestedHz times 31 with milliamps through a_2.c, then adds pctPerHour's
        // hash, or 0 when it is null.
        int hashCode2 = Integer.hashCode(requestedHz) * 31;
        int c = a_2.c(milliamps, hashCode2, 31);
        int i = 0;
        Double d = pctPerHour;
        if (d != null) {
            i = d.hashCode();
        }
        return c + i;
    }

    public final String toString() {
        return "Draw(requestedHz=" + requestedHz + ", ma=" + milliamps + ", pctPerHour=" + pctPerHour + ")";
    }
}

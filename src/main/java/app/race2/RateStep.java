/*
 * Immutable per-rate result with two constructors: one takes a finished battery figure, the other
 * takes the interval list from the first recording pass and leaves batteryMa null. Both set fixes
 * and satellites as aliases of fix and satsPerEpoch. Equality, hashing and toString use
 * requestedHz, fix, raw, the two per-epoch averages and batteryMa; intervalsMs and the aliases
 * take no part, so a step built from samples equals one built with a null battery and the same
 * numbers.
 */
package app.race2;

import cb.i_2;

// Numbers for one requested rate: fix and raw stream stats, measurements and
// satellites per epoch, and the battery figure if one was read.
public final class RateStep {
    public final int requestedHz;
    public final RateStats fix;
    public final RateStats raw;
    public final double measPerEpoch;
    public final double satsPerEpoch;
    public final Double batteryMa;

    /**
     * intervalsMs is set to an empty list here, so it is never null on a step built with a battery
     * figure.
     */
    public RateStep(int requestedHz, RateStats fix, RateStats raw, double measPerEpoch, double satsPerEpoch,
            Double batteryMa) {
        this.requestedHz = requestedHz;
        this.fix = fix;
        this.raw = raw;
        this.measPerEpoch = measPerEpoch;
        this.satsPerEpoch = satsPerEpoch;
        this.batteryMa = batteryMa;
        this.intervalsMs = java.util.Collections.emptyList();
        this.fixes = fix;
        this.satellites = satsPerEpoch;
    }

    /** fix and satsPerEpoch as the rate table names them. */
    public final RateStats fixes;
    public final double satellites;

    /**
     * A step as the rate test first records it, before its battery figure: the battery current
     * samples taken during the step (intervalsMs), from which the figure is made later.
     */
    public final java.util.List intervalsMs;

    /**
     * batteryMa is always null on this path; within this class a battery figure comes only from
     * the other constructor.
     */
    public RateStep(int requestedHz, RateStats fix, RateStats raw, double measPerEpoch, double satsPerEpoch,
            java.util.List intervalsMs) {
        this.requestedHz = requestedHz;
        this.fix = fix;
        this.raw = raw;
        this.measPerEpoch = measPerEpoch;
        this.satsPerEpoch = satsPerEpoch;
        this.batteryMa = null;
        this.intervalsMs = intervalsMs;
        this.fixes = fix;
        this.satellites = satsPerEpoch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RateStep)) {
            return false;
        }
        RateStep other = (RateStep) o;
        if (requestedHz != other.requestedHz) {
            return false;
        }
        if (!i_2.b(fix, other.fix)) {
            return false;
        }
        if (!i_2.b(raw, other.raw)) {
            return false;
        }
        // Double.compare rather than != so two NaN values count as equal and 0.0 differs from
        // -0.0, in line with Double.hashCode.
        if (Double.compare(measPerEpoch, other.measPerEpoch) != 0) {
            return false;
        }
        if (Double.compare(satsPerEpoch, other.satsPerEpoch) != 0) {
            return false;
        }
        if (!i_2.b(batteryMa, other.batteryMa)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashHz = Integer.hashCode(requestedHz) * 31;
        // Hash is built as ((hz*31 + fix)*31 + raw)*31, then the two doubles are folded in through
        // a_2.c, and batteryMa's hash, or 0 when null, is added last.
        int hashFix = (fix.hashCode() + hashHz) * 31;
        int hashRaw = (raw.hashCode() + hashFix) * 31;
        int hashMeas = org.maplibre.geojson.a_2.c(measPerEpoch, hashRaw, 31);
        int hashSats = org.maplibre.geojson.a_2.c(satsPerEpoch, hashMeas, 31);
        Double batteryMa = this.batteryMa;
        return hashSats + (batteryMa == null ? 0 : batteryMa.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RateStep(requestedHz=");
        builder.append(requestedHz);
        builder.append(", fix=");
        builder.append(fix);
        builder.append(", raw=");
        builder.append(raw);
        builder.append(", measPerEpoch=");
        builder.append(measPerEpoch);
        android.support.v4.media.session.StringHelpers.appendDouble(builder, ", satsPerEpoch=", satsPerEpoch, ", batteryMa=");
        return builder.append(batteryMa).append(")").toString();
    }
}

/*
 * Holds one receiver check result and derives two things from it: whether the tier is one of the
 * CM tiers, and which signal rating label to show. Three fields are aliases that the constructor
 * fills from the same arguments: carrierData from spark, usedSatellites from trackSats and
 * l5Satellites from l5Sats. equals, hashCode and toString cover the fifteen constructor values and
 * skip the aliases. Because the aliases are final and always equal their sources, leaving them out
 * never changes an equality result.
 */
package app.race2;

import coach.tack.app.R;

import java.util.List;
import java.util.Objects;

/** Receiver verdict: quality tier, device and chip, satellite and signal counts, and checks. */
public final class Verdict {

    /**
     * A raw List with no element type, so equality and hashing rely on the list's own equals and
     * hashCode.
     */
    public final List spark;
    public final List checks;
    public final long atMs;
    public final int warmupS;
    public final boolean fixed;

    /**
     * Must be non-null for hashing, because hashCode starts from tier.hashCode().
     */
    public final GnssCapability tier;

    public final String model;

    public final String chip;

    public final int carrierSats;

    public final int continuityPct;

    public final int l5Sats;

    public final int trackSats;

    /** Signal level (C/N₀) used for the rating label. */
    public final int cn0;

    public final String constellations;

    public final int epochs;

    /** spark (the carrier-satellite counts over the check) as the compatibility card's chart reads it. */
    public final List carrierData;

    /** trackSats and l5Sats under the names the compatibility card reads them. */
    public final int usedSatellites;
    public final int l5Satellites;

    /**
     * Parameter order differs from field order. The three alias fields receive the same values as
     * spark, trackSats and l5Sats, so they always match them.
     */
    public Verdict(GnssCapability tier, String model, String chip, int carrierSats,
                   int continuityPct, int l5Sats, int trackSats, int cn0,
                   String constellations, int epochs,
                   List spark,
                   List checks, long atMs, int warmupS, boolean fixed) {
        this.tier = tier;
        this.model = model;
        this.chip = chip;
        this.carrierSats = carrierSats;
        this.continuityPct = continuityPct;
        this.l5Sats = l5Sats;
        this.trackSats = trackSats;
        this.cn0 = cn0;
        this.constellations = constellations;
        this.carrierData = spark;
        this.epochs = epochs;
        this.spark = spark;
        this.checks = checks;
        this.atMs = atMs;
        this.warmupS = warmupS;
        this.fixed = fixed;
        this.usedSatellites = trackSats;
        this.l5Satellites = l5Sats;
    }

    /** True for the CM_DUAL, CM_L1 and CM_DUTY tiers. */
    public final boolean isDualBand() {
        // Reads tier once into a local and compares it by reference against the three constants.
        // Any other tier, including null, gives false.
        GnssCapability t = tier;
        return t == GnssCapability.CM_DUAL || t == GnssCapability.CM_L1
                || t == GnssCapability.CM_DUTY;
    }
    /** Whether the receiver is cm-capable (isDualBand: the CM tiers), as the verdict JSON's cmOk. */
    public final boolean cmOk() {
        return isDualBand();
    }

    /** Rating label for the signal level: excellent at 38 and up, solid at 30 and up,
     *  0 below that or for the CM tiers. */
    public final int signalLabelRes() {
        // isDualBand may be evaluated twice. Example: a non-CM tier with cn0 35 fails the first
        // test, passes the second and gets gr_live_solid; cn0 38 gets gr_live_excellent; cn0 29
        // falls through to 0.
        if (!isDualBand() && cn0 >= 38) return R.string.gr_live_excellent;
        if (!isDualBand() && cn0 >= 30) return R.string.gr_live_solid;
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Verdict)) return false;
        // Primitive fields are compared by value and references with Objects.equals, so matching
        // nulls count as equal here. The first field that differs returns false.
        Verdict other = (Verdict) o;
        if (tier != other.tier) return false;
        if (!Objects.equals(model, other.model)) return false;
        if (!Objects.equals(chip, other.chip)) return false;
        if (carrierSats != other.carrierSats) return false;
        if (continuityPct != other.continuityPct) return false;
        if (l5Sats != other.l5Sats) return false;
        if (trackSats != other.trackSats) return false;
        if (cn0 != other.cn0) return false;
        if (!Objects.equals(constellations, other.constellations)) return false;
        if (epochs != other.epochs) return false;
        if (!Objects.equals(spark, other.spark)) return false;
        if (!Objects.equals(checks, other.checks)) return false;
        if (atMs != other.atMs) return false;
        if (warmupS != other.warmupS) return false;
        return fixed == other.fixed;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences tier, model, chip, constellations, spark and checks, so
        // all six must be non-null for hashing. Each field is folded in with multiplier 31,
        // starting from the tier's hash.
        int h = tier.hashCode();
        h = h * 31 + model.hashCode();
        h = h * 31 + chip.hashCode();
        h = h * 31 + Integer.hashCode(carrierSats);
        h = h * 31 + Integer.hashCode(continuityPct);
        h = h * 31 + Integer.hashCode(l5Sats);
        h = h * 31 + Integer.hashCode(trackSats);
        h = h * 31 + Integer.hashCode(cn0);
        h = h * 31 + constellations.hashCode();
        h = h * 31 + Integer.hashCode(epochs);
        h = h * 31 + spark.hashCode();
        h = h * 31 + checks.hashCode();
        h = h * 31 + Long.hashCode(atMs);
        h = h * 31 + Integer.hashCode(warmupS);
        return h * 31 + Boolean.hashCode(fixed);
    }

    @Override
    public final String toString() {
        // Lists the fifteen constructor values and leaves out the three alias fields.
        return "Verdict(tier=" + tier + ", model=" + model + ", chip=" + chip
                + ", carrierSats=" + carrierSats + ", continuityPct=" + continuityPct
                + ", l5Sats=" + l5Sats + ", trackSats=" + trackSats + ", cn0=" + cn0
                + ", constellations=" + constellations + ", epochs=" + epochs
                + ", spark=" + spark + ", checks=" + checks + ", atMs=" + atMs
                + ", warmupS=" + warmupS + ", fixed=" + fixed + ")";
    }
}

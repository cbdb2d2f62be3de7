/*
 * Holds one immutable bow reading: a source label, a flipped flag and seven nullable values, among
 * them a count, a balance flag and several angles in degrees. Value equality, hashing and a text
 * form cover all nine fields, so two readings with the same values act as the same key in
 * hash-based collections.
 */
package app.capture2;

import cb.i_2;

public final class BowReading {
    public final String source;
    /**
     * The only primitive field; every other field except source is boxed and may be null.
     */
    public final boolean flipped;
    public final Integer n;
    public final Boolean balanced;
    public final Double residualBeforeDeg;
    public final Double yawRefinedDeg;
    public final Double residualDeg;
    public final Double portDeg;
    public final Double stbdDeg;

    /**
     * Stores each argument as given, nulls included; nothing is checked or rounded here.
     */
    public BowReading(String source, boolean flipped, Integer n, Boolean balanced, Double residualBeforeDeg, Double yawRefinedDeg, Double residualDeg, Double portDeg, Double stbdDeg) {
        this.source = source;
        this.flipped = flipped;
        this.n = n;
        this.balanced = balanced;
        this.residualBeforeDeg = residualBeforeDeg;
        this.yawRefinedDeg = yawRefinedDeg;
        this.residualDeg = residualDeg;
        this.portDeg = portDeg;
        this.stbdDeg = stbdDeg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BowReading)) return false;
        BowReading other = (BowReading) obj;
        // Fields are compared in declaration order and the first difference ends the check;
        // flipped is compared directly as a primitive.
        if (!i_2.areEqual(this.source, other.source) || this.flipped != other.flipped || !i_2.areEqual(this.n, other.n) || !i_2.areEqual(this.balanced, other.balanced) || !i_2.areEqual(this.residualBeforeDeg, other.residualBeforeDeg) || !i_2.areEqual(this.yawRefinedDeg, other.yawRefinedDeg) || !i_2.areEqual(this.residualDeg, other.residualDeg) || !i_2.areEqual(this.portDeg, other.portDeg) || !i_2.areEqual(this.stbdDeg, other.stbdDeg)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from source and flipped, then folds in each remaining field as (sum +
        // fieldHash) * 31, with a null field adding 0.
        int hashCode = android.support.v4.media.session.a_2.b(this.source.hashCode() * 31, 31, this.flipped);
        int stbdHash = 0;
        Integer count = this.n;
        int withN = (hashCode + (count == null ? 0 : count.hashCode())) * 31;
        Boolean balancedValue = this.balanced;
        int withBalanced = (withN + (balancedValue == null ? 0 : balancedValue.hashCode())) * 31;
        Double residualBefore = this.residualBeforeDeg;
        int withResidualBefore = (withBalanced + (residualBefore == null ? 0 : residualBefore.hashCode())) * 31;
        Double yawRefined = this.yawRefinedDeg;
        int withYawRefined = (withResidualBefore + (yawRefined == null ? 0 : yawRefined.hashCode())) * 31;
        Double residual = this.residualDeg;
        int withResidual = (withYawRefined + (residual == null ? 0 : residual.hashCode())) * 31;
        Double port = this.portDeg;
        int withPort = (withResidual + (port == null ? 0 : port.hashCode())) * 31;
        Double stbd = this.stbdDeg;
        // The last field is added without a further multiply by 31, so a null stbdDeg, for
        // example, leaves the result equal to withPort.
        if (stbd != null) {
            stbdHash = stbd.hashCode();
        }
        return withPort + stbdHash;
    }

    @Override
    public final String toString() {
        return "Bow(source=" + this.source + ", flipped=" + this.flipped + ", n=" + this.n + ", balanced=" + this.balanced + ", residualBeforeDeg=" + this.residualBeforeDeg + ", yawRefinedDeg=" + this.yawRefinedDeg + ", residualDeg=" + this.residualDeg + ", portDeg=" + this.portDeg + ", stbdDeg=" + this.stbdDeg + ")";
    }
}

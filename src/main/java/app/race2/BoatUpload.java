/*
 * Holds one upload reported for a device and experiment as an immutable value. It records when the
 * upload was received and whether it is still pending, plus optional counts, an error value, a
 * score, and verdict and kind strings. All ten fields are public final and set once by the
 * constructor. equals, hashCode and toString each cover every field in declaration order, so two
 * uploads are equal only when all ten match, and a new field must be added to all three.
 */
package app.race2;

public final class BoatUpload {
    public final String device;
    public final String experiment;
    public final long receivedMs;
    public final boolean pending;
    /**
     * fixed, floatN, errCm and score are boxed so they can be absent; hashCode counts an absent
     * one as 0.
     */
    public final Integer fixed;
    public final Integer floatN;
    public final Double errCm;
    public final Integer score;
    public final String verdict;
    public final String kind;

    public BoatUpload(String device, String experiment, long receivedMs, boolean pending, Integer fixed, Integer floatN,
            Double errCm, Integer score, String verdict, String kind) {
        this.device = device;
        this.experiment = experiment;
        this.receivedMs = receivedMs;
        this.pending = pending;
        this.fixed = fixed;
        this.floatN = floatN;
        this.errCm = errCm;
        this.score = score;
        this.verdict = verdict;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoatUpload)) {
            return false;
        }
        BoatUpload other = (BoatUpload) o;
        // Fields are checked in declaration order and the first mismatch returns false; receivedMs
        // and pending are primitives, so they are compared with != instead of going through
        // cb.i_2.b.
        if (!cb.i_2.b(device, other.device)) {
            return false;
        }
        if (!cb.i_2.b(experiment, other.experiment)) {
            return false;
        }
        if (receivedMs != other.receivedMs) {
            return false;
        }
        if (pending != other.pending) {
            return false;
        }
        if (!cb.i_2.b(fixed, other.fixed)) {
            return false;
        }
        if (!cb.i_2.b(floatN, other.floatN)) {
            return false;
        }
        if (!cb.i_2.b(errCm, other.errCm)) {
            return false;
        }
        if (!cb.i_2.b(score, other.score)) {
            return false;
        }
        if (!cb.i_2.b(verdict, other.verdict)) {
            return false;
        }
        if (!cb.i_2.b(kind, other.kind)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing folds fields in declaration order with a 31 multiplier; device and kind are
        // dereferenced directly, so hashCode needs both non-null even though equals does not.
        int hash = org.maplibre.geojson.a_2.e(device.hashCode() * 31, 31, experiment);
        int partial = android.support.v4.media.session.a_2.b(android.support.v4.media.session.a_2.c(receivedMs, hash, 31), 31, pending);
        Integer fixed = this.fixed;
        int withFixed = (partial + (fixed == null ? 0 : fixed.hashCode())) * 31;
        Integer floatN = this.floatN;
        int withFloat = (withFixed + (floatN == null ? 0 : floatN.hashCode())) * 31;
        Double errCm = this.errCm;
        int withErr = (withFloat + (errCm == null ? 0 : errCm.hashCode())) * 31;
        Integer score = this.score;
        // score's term is folded in before verdict; kind's hash is added last with no further
        // multiply.
        int withVerdict = org.maplibre.geojson.a_2.e((withErr + (score != null ? score.hashCode() : 0)) * 31, 31, verdict);
        return kind.hashCode() + withVerdict;
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("BoatUpload(device=", device, ", experiment=", experiment,
                ", receivedMs=");
        builder.append(receivedMs);
        builder.append(", pending=");
        builder.append(pending);
        // The boxed fields go through StringBuilder.append(Object), so an absent value prints as
        // null.
        builder.append(", fixed=");
        builder.append(fixed);
        builder.append(", floatN=");
        builder.append(floatN);
        builder.append(", errCm=");
        builder.append(errCm);
        builder.append(", score=");
        builder.append(score);
        android.support.v4.media.session.StringHelpers.appendPairs(builder, ", verdict=", verdict, ", kind=", kind);
        return builder.append(")").toString();
    }
}

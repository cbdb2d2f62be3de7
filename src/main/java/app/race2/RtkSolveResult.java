/*
 * Immutable outcome of an RTK solving pass: success and warm-up flags, epoch totals, the per-epoch
 * fixes, the latest point and an optional error text. equals and hashCode cover all eight fields.
 * fixes has its equals and hashCode called directly, so it must be non-null, while last and error
 * may be null.
 */
package app.race2;

import java.util.List;

/**
 * Result of an RTK solve: [ok] (did it solve?), [warming] (still warming up), the [epochs]
 * counted, the [fixed] and [flt] epoch counts, the per-epoch [fixes], the [last] fix and an
 * [error] message.
 */
public final class RtkSolveResult {
    public final boolean ok;

    public final boolean warming;

    public final int epochs;

    public final int fixed;

    public final int flt;

    /**
     * The field is declared as Object but is always assigned the List passed to the only
     * constructor.
     */
    public final Object fixes;

    public final RtkPoint last;

    public final String error;

    public RtkSolveResult(boolean ok, boolean warming, int epochs, int fixed, int flt, List fixes, RtkPoint last, String error) {
        this.ok = ok;
        this.warming = warming;
        this.epochs = epochs;
        this.fixed = fixed;
        this.flt = flt;
        this.fixes = fixes;
        this.last = last;
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RtkSolveResult)) {
            return false;
        }
        RtkSolveResult that = (RtkSolveResult) object;
        // The primitives are compared first, then fixes, then last and error; && stops at the
        // first mismatch.
        return this.ok == that.ok && this.warming == that.warming && this.epochs == that.epochs && this.fixed == that.fixed && this.flt == that.flt && this.fixes.equals(that.fixes) && cb.i_2.b(this.last, that.last) && cb.i_2.b(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        int result = android.support.v4.media.session.a_2.b(Boolean.hashCode(this.ok) * 31, 31, this.warming);
        int result2 = org.maplibre.geojson.a_2.d(this.epochs, result, 31);
        int result3 = org.maplibre.geojson.a_2.d(this.fixed, result2, 31);
        int result4 = org.maplibre.geojson.a_2.d(this.flt, result3, 31);
        // fixes is dereferenced without a null check, so a null list makes hashCode throw.
        int fixesHash = (this.fixes.hashCode() + result4) * 31;
        RtkPoint rtkPoint = this.last;
        // A null last or a null error each adds 0, so a result with no point or no message still
        // hashes.
        int lastHash = (fixesHash + (rtkPoint == null ? 0 : rtkPoint.hashCode())) * 31;
        String str = this.error;
        return lastHash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RtkSolveResult(ok=");
        sb.append(this.ok);
        sb.append(", warming=");
        sb.append(this.warming);
        sb.append(", epochs=");
        // The helper writes epochs, the fixed label, fixed and the flt label, so the output reads
        // RtkSolveResult(ok=..., epochs=..., fixed=..., flt=..., ..., error=...).
        android.support.v4.media.session.StringHelpers.appendInts(sb, this.epochs, ", fixed=", this.fixed, ", flt=");
        return sb.append(this.flt).append(", fixes=").append(this.fixes).append(", last=").append(this.last)
                .append(", error=").append(this.error).append(")").toString();
    }
}

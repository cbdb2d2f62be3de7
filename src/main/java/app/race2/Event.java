/*
 * Immutable record of one check event: its kind, the event time and gun time in milliseconds, an
 * optional fix and distance, and the source of the fix. All six fields take part in equals,
 * hashCode and toString.
 */
package app.race2;

public final class Event {

    public final CheckState kind;
    public final long tMs;
    public final long gunMs;
    public final GpsFix fix;
    public final Double distM;
    public final FixSource src;

    public Event(final CheckState kind, final long tMs, final long gunMs, final GpsFix fix, final Double distM, final FixSource src) {
        // kind and src are required; fix and distM may be null, and then they hash as 0.
        cb.i_2.checkNotNullParameter("kind", kind);
        cb.i_2.checkNotNullParameter("src", src);
        this.kind = kind;
        this.tMs = tMs;
        this.gunMs = gunMs;
        this.fix = fix;
        this.distM = distM;
        this.src = src;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;
        final Event that = (Event) other;
        // kind and src are compared by reference and the two times by value, so an Event equals
        // another only when every field matches.
        if (this.kind != that.kind) return false;
        if (this.tMs != that.tMs) return false;
        if (this.gunMs != that.gunMs) return false;
        if (!cb.i_2.areEqual(this.fix, that.fix)) return false;
        if (!cb.i_2.areEqual(this.distM, that.distM)) return false;
        return this.src == that.src;
    }

    @Override
    public int hashCode() {
        int result = this.kind.hashCode() * 31;
        result = android.support.v4.media.session.a_2.c(this.tMs, result, 31);
        result = android.support.v4.media.session.a_2.c(this.gunMs, result, 31);
        // A null fix or distM contributes 0 before the running total is multiplied by 31; src is
        // added last, without a multiplier.
        result = (result + (this.fix == null ? 0 : this.fix.hashCode())) * 31;
        result = (result + (this.distM == null ? 0 : this.distM.hashCode())) * 31;
        return this.src.hashCode() + result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Event(kind=");
        sb.append(kind);
        sb.append(", tMs=");
        sb.append(tMs);
        android.support.v4.media.session.a_2.A(sb, ", gunMs=", gunMs, ", fix=");
        sb.append(fix);
        sb.append(", distM=").append(distM).append(", src=").append(src).append(")");
        return sb.toString();
    }
}

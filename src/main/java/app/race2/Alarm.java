/*
 * Immutable value for one alarm: a start time in ms, an optional distance, a FixSource and a
 * flashing flag, with field-wise equality, hashing and text.
 */
package app.race2;

import cb.i_2;

public final class Alarm {
    public final long sinceMs;
    /**
     * May be null; hashCode then adds 0 for it.
     */
    public final Double distM;
    public final FixSource src;
    public final boolean flashing;

    public Alarm(long j, Double d, FixSource fixSource, boolean z) {
        i_2.f("src", fixSource);
        this.sinceMs = j;
        this.distM = d;
        this.src = fixSource;
        this.flashing = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) obj;
        if (this.sinceMs != alarm.sinceMs) {
            return false;
        }
        if (!i_2.b(this.distM, alarm.distM)) {
            return false;
        }
        // src is compared by reference with !=, not with equals.
        if (this.src != alarm.src) {
            return false;
        }
        return this.flashing == alarm.flashing;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.sinceMs) * 31;
        Double d = this.distM;
        // Folds the four fields in declaration order, multiplying the running value by 31 before
        // each next field: ((sinceMs*31 + distM)*31 + src)*31 + flashing, each taken as its own
        // hash code.
        return Boolean.hashCode(this.flashing) + ((this.src.hashCode() + ((hashCode + (d == null ? 0 : d.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        long j = this.sinceMs;
        Double d = this.distM;
        FixSource fixSource = this.src;
        boolean z = this.flashing;
        StringBuilder sb = new StringBuilder();
        sb.append("Alarm(sinceMs=");
        sb.append(j);
        sb.append(", distM=");
        sb.append(d);
        sb.append(", src=");
        sb.append(fixSource);
        sb.append(", flashing=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}

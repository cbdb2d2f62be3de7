/*
 * Immutable record of a recording name, a range from fromMs to toMs, a byte count and an hour
 * count. Equality, hash code and text form all use the five fields in the same order.
 */
package app.race2;

import android.support.v4.media.session.a_2;

public final class Orphan {

    public final String rec;
    public final long   fromMs;
    public final long   toMs;
    public final long   bytes;
    public final int    hours;

    public Orphan(String rec, long fromMs, long toMs, long bytes, int hours) {
        this.rec = rec;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.bytes = bytes;
        this.hours = hours;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Orphan)) {
            return false;
        } else {
            Orphan orphan = (Orphan) o;
            // rec is checked first, then the numeric fields, and the first mismatch returns false;
            // the two longs and the int are compared by value.
            if (!cb.i_2.b(this.rec, orphan.rec)) {
                return false;
            } else if (this.fromMs != orphan.fromMs) {
                return false;
            } else if (this.toMs != orphan.toMs) {
                return false;
            } else if (this.bytes != orphan.bytes) {
                return false;
            } else {
                return this.hours == orphan.hours;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them: rec times 31 is the seed, then fromMs,
        // toMs and bytes go through a_2.c with 31, and hours is added last.
        return Integer.hashCode(this.hours) + a_2.c(this.bytes, a_2.c(this.toMs, a_2.c(this.fromMs, this.rec.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // For example: Orphan(rec=r1, fromMs=0, toMs=3600000, bytes=512, hours=1).
        StringBuilder builder = new StringBuilder("Orphan(rec=")
            .append(this.rec)
            .append(", fromMs=");
        builder.append(this.fromMs)
            .append(", toMs=");
        builder.append(this.toMs)
            .append(", bytes=");
        builder.append(this.bytes)
            .append(", hours=")
            .append(this.hours)
            .append(')');
        return builder.toString();
    }
}

/*
 * Immutable sailing totals: number of sails, elapsed milliseconds, distance in meters and number
 * of days, with value equality over all four.
 */
package app.race2;

public final class SailTotals {
    public final int sails;
    public final long ms;
    public final double meters;
    public final int days;

    public SailTotals(int sails, long ms, double meters, int days) {
        this.sails = sails;
        this.ms = ms;
        this.meters = meters;
        this.days = days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SailTotals)) {
            return false;
        }
        SailTotals that = (SailTotals) other;
        if (this.sails != that.sails) {
            return false;
        }
        // meters uses Double.compare, so NaN totals equal each other and 0.0 differs from -0.0.
        if (this.ms != that.ms || Double.compare(this.meters, that.meters) != 0) {
            return false;
        }
        return this.days == that.days;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so sails 2 starts the fold at 62 before ms and
        // meters are mixed in.
        int result = Integer.hashCode(this.sails) * 31;
        int result2 = android.support.v4.media.session.a_2.c(this.ms, result, 31);
        int result3 = org.maplibre.geojson.a_2.c(this.meters, result2, 31);
        // days is added last without a multiply; days 4 adds exactly 4.
        return Integer.hashCode(this.days) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Totals(sails=").append(this.sails).append(", ms=").append(this.ms);
        // meters is printed under the short label "m=".
        android.support.v4.media.session.StringHelpers.appendDoubleField(append, ", m=", this.meters, ", days=");
        return android.support.v4.media.session.StringHelpers.appendLast(append, this.days, ")");
    }
}

/*
 * Immutable bundle of four SailTotals (week, month, season, all) and a streakWeeks count, compared
 * and hashed over all five fields.
 */
package app.race2;

import cb.i_2;

public final class Overview {
    public final SailTotals week;
    public final SailTotals month;
    public final SailTotals season;
    public final int streakWeeks;
    public final SailTotals all;

    public Overview(SailTotals week, SailTotals month, SailTotals season, int streakWeeks, SailTotals all) {
        this.week = week;
        this.month = month;
        this.season = season;
        this.streakWeeks = streakWeeks;
        this.all = all;
    }

    /**
     * The four totals go through i_2.b, while streakWeeks is compared with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Overview)) return false;
        Overview o = (Overview) other;
        return i_2.b(this.week, o.week)
                && i_2.b(this.month, o.month)
                && i_2.b(this.season, o.season)
                && this.streakWeeks == o.streakWeeks
                && i_2.b(this.all, o.all);
    }

    /**
     * Calls hashCode directly on each totals field, so hashing requires all four totals to be
     * non-null; streakWeeks is mixed in after season and before all.
     */
    @Override
    public final int hashCode() {
        return this.all.hashCode()
                + org.maplibre.geojson.a_2.d(
                this.streakWeeks,
                (this.season.hashCode() + ((this.month.hashCode() + (this.week.hashCode() * 31)) * 31))
                        * 31,
                31);
    }

    @Override
    public final String toString() {
        return "Overview(week=" + this.week + ", month=" + this.month + ", season=" + this.season
                + ", streakWeeks=" + this.streakWeeks + ", all=" + this.all + ")";
    }
}

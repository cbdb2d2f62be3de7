/*
 * Holds a distM value, a durMs duration, a nullable best10Kn value, a turns count and a thumb
 * list. All five are final fields set only by the constructor, and equals and hashCode both cover
 * every one of them. The thumb list is kept as the reference passed in, so later changes made
 * through that reference show up in equals, hashCode and toString.
 */
package app.race2;

import cb.i_2;

import java.util.ArrayList;

public final class Aggregate {
    public final double distM;
    public final long durMs;
    public final Double best10Kn;
    public final int turns;
    public final ArrayList thumb;

    public Aggregate(double d, long j, Double d2, int i, ArrayList arrayList) {
        this.distM = d;
        this.durMs = j;
        this.best10Kn = d2;
        this.turns = i;
        this.thumb = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Aggregate)) {
                return false;
            }
            Aggregate aggregate = (Aggregate) obj;
            // Double.compare treats two NaN distances as equal and tells 0.0 from -0.0, which
            // keeps equals in line with the Double.hashCode used for the hash.
            if (Double.compare(this.distM, aggregate.distM) != 0 || this.durMs != aggregate.durMs || !i_2.areEqual(this.best10Kn, aggregate.best10Kn) || this.turns != aggregate.turns || !this.thumb.equals(aggregate.thumb)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashLong = android.support.v4.media.session.a_2.c(this.durMs, Double.hashCode(this.distM) * 31, 31);
        Double d = this.best10Kn;
        return this.thumb.hashCode() + org.maplibre.geojson.a_2.d(this.turns, (hashLong + (d == null ? 0 : d.hashCode())) * 31, 31);
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.s("Agg(distM=", this.distM, ", durMs=").append(this.durMs).append(", best10Kn=")
                .append(this.best10Kn).append(", turns=").append(this.turns).append(", thumb=").append(this.thumb).append(")").toString();
    }
}

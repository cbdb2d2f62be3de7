/*
 * Holds a keyed summary of one series: its min, avg, max and last as doubles, with value equality
 * and a readable form.
 */
package app.capture2;

import cb.i_2;

public final class WaterStat {
    public final String key;
    public final double min;
    public final double avg;
    public final double max;
    public final double last;

    public WaterStat(String key, double min, double avg, double max, double last) {
        this.key = key;
        this.min = min;
        this.avg = avg;
        this.max = max;
        this.last = last;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaterStat)) return false;
        WaterStat w = (WaterStat) other;
        if (!i_2.b(this.key, w.key)) return false;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal stats hash alike.
        if (Double.compare(this.min, w.min) != 0) return false;
        if (Double.compare(this.avg, w.avg) != 0) return false;
        if (Double.compare(this.max, w.max) != 0) return false;
        if (Double.compare(this.last, w.last) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // key is hashed without a null check, so hashCode needs a non-null key.
        int result = this.key.hashCode();
        result = result * 31 + Double.hashCode(this.min);
        result = result * 31 + Double.hashCode(this.avg);
        result = result * 31 + Double.hashCode(this.max);
        return result * 31 + Double.hashCode(this.last);
    }

    @Override
    public String toString() {
        return "WaterStat(key=" + this.key + ", min=" + this.min + ", avg=" + this.avg +
                ", max=" + this.max + ", last=" + this.last + ")";
    }
}

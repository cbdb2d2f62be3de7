/*
 * Holds one immutable calibration reading: three rotation values, a swap flag and a timestamp,
 * with value equality over those five fields. The constructor also copies rx, ry, rz and swap into
 * x, y, z and forced, so both sets of names always agree. equals, hashCode and toString look only
 * at the first five fields.
 */
package app.race2;

/**
 * A calibration: the rotations [rx], [ry], [rz], a [swap] flag and the time [atMs] it was taken.
 */
public final class Cal {
    public final double rx;

    public final double ry;

    public final double rz;

    public final boolean swap;

    public final long atMs;

    /** rx, ry, rz and swap under the names the sensor snapshot reads (swap: the axes were set by hand). */
    public final double x;
    public final double y;
    public final double z;
    public final boolean forced;

    public Cal(double rx, double ry, double rz, boolean swap, long atMs) {
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.swap = swap;
        this.atMs = atMs;
        // The aliases are filled from the same arguments, so they can never differ from rx, ry, rz
        // and swap and need no place in equals or hashCode.
        this.x = rx;
        this.y = ry;
        this.z = rz;
        this.forced = swap;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Cal)) {
            return false;
        }
        Cal that = (Cal) object;
        // Double.compare treats two NaN rotations as equal and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(this.rx, that.rx) != 0) {
            return false;
        }
        if (Double.compare(this.ry, that.ry) != 0) {
            return false;
        }
        if (Double.compare(this.rz, that.rz) != 0) {
            return false;
        }
        if (this.swap != that.swap) {
            return false;
        }
        return this.atMs == that.atMs;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, starting from rx's hash times 31.
        int i = Double.hashCode(this.rx) * 31;
        int result = org.maplibre.geojson.a_2.c(this.ry, i, 31);
        int result2 = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.c(this.rz, result, 31), 31,
                this.swap);
        // atMs is hashed with Long.hashCode and added last, with no final multiply by 31.
        return Long.hashCode(this.atMs) + result2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.session.a_2.s("Cal(rx=", this.rx, ", ry=");
        builder.append(this.ry);
        android.support.v4.media.session.StringHelpers.appendDouble(builder, ", rz=", this.rz, ", swap=");
        return builder.append(this.swap).append(", atMs=").append(this.atMs).append(")").toString();
    }
}

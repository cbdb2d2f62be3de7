/*
 * Immutable six-value reading (ax, ay, az and gx, gy, gz), compared and hashed field by field.
 */
package app.race2;

public final class ImuSample {
    public final double ax;
    public final double ay;
    public final double az;
    public final double gx;
    public final double gy;
    public final double gz;

    public ImuSample(double ax, double ay, double az, double gx, double gy, double gz) {
        this.ax = ax;
        this.ay = ay;
        this.az = az;
        this.gx = gx;
        this.gy = gy;
        this.gz = gz;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImuSample)) {
            return false;
        }
        ImuSample imuSample = (ImuSample) obj;
        // Double.compare rather than == makes NaN readings equal to each other and keeps 0.0 and
        // -0.0 apart. This matches Double.hashCode, so equal samples hash alike.
        return Double.compare(this.ax, imuSample.ax) == 0 && Double.compare(this.ay, imuSample.ay) == 0 && Double.compare(this.az, imuSample.az) == 0 && Double.compare(this.gx, imuSample.gx) == 0 && Double.compare(this.gy, imuSample.gy) == 0 && Double.compare(this.gz, imuSample.gz) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(ax) * 31, folds ay through gy via the helper with 31 each,
        // then adds Double.hashCode(gz). Every field compared in equals appears here.
        return Double.hashCode(this.gz) + org.maplibre.geojson.a_2.c(this.gy,
                org.maplibre.geojson.a_2.c(this.gx,
                        org.maplibre.geojson.a_2.c(this.az,
                                org.maplibre.geojson.a_2.c(this.ay, Double.hashCode(this.ax) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text form lists all six values in field order.
        StringBuilder sb = android.support.v4.media.session.a_2.s("ImuSample(ax=", this.ax, ", ay=");
        sb.append(this.ay);
        ComposeUtil.s(sb, ", az=", this.az, ", gx=");
        sb.append(this.gx);
        ComposeUtil.s(sb, ", gy=", this.gy, ", gz=");
        sb.append(this.gz);
        sb.append(")");
        return sb.toString();
    }
}

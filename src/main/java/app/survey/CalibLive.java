/*
 * Immutable record of one integer, seven doubles and a flag, which is compared, hashed and printed
 * by value.
 */
package app.survey;

public final class CalibLive {
    public final int n;
    public final double secs;
    public final double gyroDegS;
    public final double bx;
    public final double by;
    public final double bz;
    public final double gravity;
    public final double noise;
    public final boolean motion;

    public CalibLive(int n, double secs, double gyroDegS, double bx, double by, double bz, double gravity, double noise, boolean motion) {
        this.n = n;
        this.secs = secs;
        this.gyroDegS = gyroDegS;
        this.bx = bx;
        this.by = by;
        this.bz = bz;
        this.gravity = gravity;
        this.noise = noise;
        this.motion = motion;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, for example CalibLive(n=3, secs=1.5, ...,
        // motion=false).
        return "CalibLive(n=" + this.n + ", secs=" + this.secs + ", gyroDegS=" + this.gyroDegS + ", bx=" + this.bx + ", by=" + this.by + ", bz=" + this.bz + ", gravity=" + this.gravity + ", noise=" + this.noise + ", motion=" + this.motion + ")";
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash in declaration order with multiplier 31. It matches equals field
        // for field, so equal records always hash alike.
        return (((((((((((((((Integer.hashCode(this.n) * 31) + Double.hashCode(this.secs)) * 31) + Double.hashCode(this.gyroDegS)) * 31) + Double.hashCode(this.bx)) * 31) + Double.hashCode(this.by)) * 31) + Double.hashCode(this.bz)) * 31) + Double.hashCode(this.gravity)) * 31) + Double.hashCode(this.noise)) * 31) + Boolean.hashCode(this.motion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof check and returns false.
        if (!(obj instanceof CalibLive)) {
            return false;
        }
        CalibLive other = (CalibLive) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This agrees with Double.hashCode and keeps equals consistent with hashCode.
        return this.n == other.n && Double.compare(this.secs, other.secs) == 0 && Double.compare(this.gyroDegS, other.gyroDegS) == 0 && Double.compare(this.bx, other.bx) == 0 && Double.compare(this.by, other.by) == 0 && Double.compare(this.bz, other.bz) == 0 && Double.compare(this.gravity, other.gravity) == 0 && Double.compare(this.noise, other.noise) == 0 && this.motion == other.motion;
    }
}

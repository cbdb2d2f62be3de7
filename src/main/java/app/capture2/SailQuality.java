/*
 * Value object for a sail image check: blur and glare scores plus covered and usable flags. valid
 * and complete mirror usable and covered. equals, hashCode and toString read only blur, glare,
 * covered and usable, which is enough because the mirrors always follow them.
 */
package app.capture2;

public final class SailQuality {
    public final double blur;
    public final boolean covered;
    public final double glare;
    public final boolean usable;
    /** usable and covered under the names the upload's q bits read (valid, complete). */
    public final boolean valid;
    public final boolean complete;

    /**
     * The arguments come in the order blur, glare, covered, usable. valid and complete are final
     * copies of usable and covered, so they can never disagree with them.
     */
    public SailQuality(double blur, double glare, boolean covered, boolean usable) {
        this.blur = blur;
        this.glare = glare;
        this.covered = covered;
        this.usable = usable;
        this.valid = usable;
        this.complete = covered;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SailQuality)) {
            return false;
        }
        SailQuality sailQuality = (SailQuality) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.blur, sailQuality.blur) != 0) {
            return false;
        }
        if (Double.compare(this.glare, sailQuality.glare) != 0) {
            return false;
        }
        return this.covered == sailQuality.covered && this.usable == sailQuality.usable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.usable) + android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.c(this.glare, Double.hashCode(this.blur) * 31, 31), 31, this.covered);
    }

    @Override
    public final String toString() {
        StringBuilder s = android.support.v4.media.session.a_2.s("SailQuality(blur=", this.blur, ", glare=");
        s.append(this.glare);
        s.append(", covered=");
        s.append(this.covered);
        s.append(", usable=");
        s.append(this.usable);
        s.append(")");
        return s.toString();
    }
}

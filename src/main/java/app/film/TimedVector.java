/*
 * Holds four float components and an elapsed time in nanoseconds as a value type, with field-wise
 * equality, hashing and a short text form.
 */
package app.film;

import android.support.v4.media.session.a_2;

public final class TimedVector {
    public final long elapsedNs;
    public final float w;
    public final float x;
    public final float y;
    public final float z;

    public TimedVector(float x, float y, float z, float w, long elapsedNs) {
        this.elapsedNs = elapsedNs;
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedVector)) {
            return false;
        }
        TimedVector timedVector = (TimedVector) obj;
        if (this.elapsedNs != timedVector.elapsedNs) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, unlike ==, and
        // Float.hashCode agrees with that.
        if (Float.compare(this.x, timedVector.x) != 0 || Float.compare(this.y, timedVector.y) != 0 || Float.compare(this.z, timedVector.z) != 0) {
            return false;
        }
        return Float.compare(this.w, timedVector.w) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.w) + a_2.a(this.z, a_2.a(this.y, a_2.a(this.x, Long.hashCode(this.elapsedNs) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The text form begins with "Rv(" rather than the class name.
        return "Rv(elapsedNs=" + this.elapsedNs + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", w=" + this.w + ")";
    }
}

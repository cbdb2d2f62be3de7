/*
 * Immutable pair of int res and int secs, equal when both fields match, with text of the form
 * Phase(res=…, secs=…).
 */
package app.ui2;

public final class PhaseResolution {
    public final int res;
    public final int secs;

    public PhaseResolution(int res, int secs) {
        this.res = res;
        this.secs = secs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhaseResolution)) {
            return false;
        }
        PhaseResolution phaseResolution = (PhaseResolution) obj;
        return this.res == phaseResolution.res && this.secs == phaseResolution.secs;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so res 2 and secs 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.secs) + (Integer.hashCode(this.res) * 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.i(this.res, this.secs, "Phase(res=", ", secs=", ")");
    }
}

/*
 * Race send status: a state, a gun time, an optional error and an other string. equals compares
 * all four fields, and hashCode folds them in the same order.
 */
package app.race2;

public final class Status4 {
    public final SendStatus state;
    public final long gunMs;
    public final RaceSignalException error;
    public final String other;

    public Status4(SendStatus state, long gunMs, RaceSignalException error, String other, int mask) {
        cb.i_2.f("state", state);
        // Bit 4 of mask replaces error with null and bit 8 replaces other with "", whatever was
        // passed in; mask 12 does both.
        if ((mask & 4) != 0) error = null;
        if ((mask & 8) != 0) other = "";
        this.state = state;
        this.gunMs = gunMs;
        this.error = error;
        this.other = other;
    }

    public final RaceSignalException getError() {
        return error;
    }

    public final long getGunMs() {
        return gunMs;
    }

    public final String getOther() {
        return other;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Status4)) {
            return false;
        }
        Status4 status = (Status4) o;
        if (state != status.state) {
            return false;
        }
        if (gunMs != status.gunMs) {
            return false;
        }
        if (!cb.i_2.b(error, status.error)) {
            return false;
        }
        if (!cb.i_2.b(other, status.other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode() * 31;
        int withGun = android.support.v4.media.session.a_2.c(gunMs, result, 31);
        int withError = (withGun + (error == null ? 0 : error.hashCode())) * 31;
        // other is dereferenced without a null guard, unlike error, so a null other with bit 8
        // clear throws here.
        return other.hashCode() + withError;
    }

    @Override
    public final String toString() {
        return "Status(state=" + state + ", gunMs=" + gunMs + ", error=" + error + ", other=" + other + ")";
    }
}

/*
 * Wraps a SignInMode as the reason for a refusal, with equality and hashing based only on that
 * reason.
 */
package app.buoy;

import recording.AppHelpers;

/** A refusal, carrying its reason. */
public final class Refused extends AppHelpers {
    public final SignInMode reason;

    public Refused(SignInMode signInMode) {
        super();
        cb.i_2.f("why", signInMode);
        this.reason = signInMode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        // Compared with ==, so two refusals are equal only when they hold the same SignInMode
        // object.
        return this.reason == ((Refused) other).reason;
    }

    public int hashCode() {
        // Matches equals, so equal reasons give equal hashes.
        return this.reason.hashCode();
    }

    public String toString() {
        return "Refused(why=" + this.reason + ")";
    }
}

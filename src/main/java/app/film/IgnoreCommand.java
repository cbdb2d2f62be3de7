/*
 * Value holding only a reason string. It equals another IgnoreCommand exactly when the strings
 * match.
 */
package app.film;

public final class IgnoreCommand extends t6.f_2 {
    public final String why;

    public IgnoreCommand(String str) {
        this.why = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IgnoreCommand)) {
            return false;
        }
        return cb.i_2.b(this.why, ((IgnoreCommand) other).why);
    }

    public final int hashCode() {
        // why must be non-null here, since its hash is taken directly.
        return this.why.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.D("Ignore(why=", this.why, ")");
    }
}

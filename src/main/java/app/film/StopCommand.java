/*
 * Holds only an id string, which it compares, hashes and prints as Stop(id=…).
 */
package app.film;

public final class StopCommand extends t6.f_2 {
    public final String id;

    public StopCommand(String str) {
        this.id = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopCommand)) {
            return false;
        }
        return cb.i_2.b(this.id, ((StopCommand) other).id);
    }

    public final int hashCode() {
        // id must be non-null for hashing.
        return this.id.hashCode();
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.D("Stop(id=", this.id, ")");
    }
}

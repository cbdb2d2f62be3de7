/*
 * Wraps a single remote film command. Equality, hashing and text depend on it alone.
 */
package app.film;

public final class StartCommand extends t6.f_2 {
    public final RemoteFilmCmd cmd;

    public StartCommand(RemoteFilmCmd remoteFilmCmd) {
        this.cmd = remoteFilmCmd;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartCommand)) {
            return false;
        }
        return cb.i_2.b(this.cmd, ((StartCommand) other).cmd);
    }

    public final int hashCode() {
        // cmd must be non-null here, since its hash is taken directly.
        return this.cmd.hashCode();
    }

    public final String toString() {
        return "Start(cmd=" + this.cmd + ")";
    }
}

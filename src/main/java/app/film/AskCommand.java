/*
 * A value holding a remote film command and a list of sources, compared, hashed and printed using
 * both fields.
 */
package app.film;

import java.util.List;

public final class AskCommand extends t6.f_2 {
    public final RemoteFilmCmd cmd;
    public final List sources;

    public AskCommand(RemoteFilmCmd remoteFilmCmd, List list) {
        this.cmd = remoteFilmCmd;
        this.sources = list;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskCommand)) {
            return false;
        }
        AskCommand askCommand = (AskCommand) other;
        if (!cb.i_2.b(this.cmd, askCommand.cmd)) {
            return false;
        }
        return cb.i_2.b(this.sources, askCommand.sources);
    }

    public final int hashCode() {
        // Hash is cmd's hash times 31 plus the sources hash, so equal values hash alike. Both
        // fields must be non-null here because hashCode is called on each.
        return this.sources.hashCode() + (this.cmd.hashCode() * 31);
    }

    public final String toString() {
        return "Ask(cmd=" + this.cmd + ", sources=" + this.sources + ")";
    }
}

/*
 * Pairs a remote film command with a StopReason. Both arguments go through cb.i_2.f before they
 * are stored, unlike in the other command types.
 */
package app.film;

public final class RefuseCommand extends t6.f_2 {
    public final RemoteFilmCmd cmd;
    public final StopReason why;

    public RefuseCommand(RemoteFilmCmd remoteFilmCmd, StopReason stopReason) {
        cb.i_2.f("cmd", remoteFilmCmd);
        cb.i_2.f("why", stopReason);
        this.cmd = remoteFilmCmd;
        this.why = stopReason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefuseCommand)) {
            return false;
        }
        RefuseCommand refuseCommand = (RefuseCommand) other;
        if (!cb.i_2.b(this.cmd, refuseCommand.cmd)) {
            return false;
        }
        // why is compared with ==, so only the same StopReason instance counts as equal.
        return this.why == refuseCommand.why;
    }

    public final int hashCode() {
        // Uses the same scheme as AskCommand: cmd's hash times 31 plus why's hash.
        return this.why.hashCode() + (this.cmd.hashCode() * 31);
    }

    public final String toString() {
        return "Refuse(cmd=" + this.cmd + ", why=" + this.why + ")";
    }
}

/*
 * A mesh event recording that a start happened at timeMs, flagged when it was a restart, with
 * value equality over both fields.
 */
package app.race2;

public final class StartedEvent extends MeshEvent {
    public final long timeMs;
    public final boolean restart;

    public StartedEvent(long timeMs, boolean restart) {
        this.timeMs = timeMs;
        this.restart = restart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartedEvent)) {
            return false;
        }
        StartedEvent startedEvent = (StartedEvent) other;
        if (this.timeMs != startedEvent.timeMs) {
            return false;
        }
        return this.restart == startedEvent.restart;
    }

    @Override
    public final int hashCode() {
        // For example, timeMs 1000 with restart true hashes to 1000×31 + 1231 = 32231.
        return Boolean.hashCode(this.restart) + (Long.hashCode(this.timeMs) * 31);
    }

    @Override
    public final String toString() {
        return "Started(t=" + this.timeMs + ", restart=" + this.restart + ")";
    }
}

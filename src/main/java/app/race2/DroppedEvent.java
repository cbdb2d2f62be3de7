package app.race2;

/** The lap being timed was dropped (left the course, too slow, ...): when and why. */
public final class DroppedEvent {
    public final long at;
    public final String reason;

    public DroppedEvent(long at, String reason) {
        cb.i_2.f("reason", reason);
        this.at = at;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DroppedEvent && this.at == ((DroppedEvent) other).at && this.reason.equals(((DroppedEvent) other).reason));
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.at) * 31 + this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Dropped(at=" + this.at + ", reason=" + this.reason + ")";
    }
}

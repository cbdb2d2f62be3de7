package app.race2;

/**
 * The race status line: what it shows (kind), its text (a countdown, race time or a flag
 * letter), the start time when the countdown is to a fixed time, and whether it is urgent (the
 * last minute before the start).
 */
public final class StatusLine {
    public final SessionStage kind;
    public final String text;
    public final Long startAtMs;
    public final boolean urgent;

    public StatusLine(SessionStage kind, String text, Long startAtMs, boolean urgent) {
        cb.i_2.f("kind", kind);
        cb.i_2.f("text", text);
        this.kind = kind;
        this.text = text;
        this.startAtMs = startAtMs;
        this.urgent = urgent;
    }

    /** Kotlin-style defaults: bit 2 start time (null), bit 3 urgent (false). */
    public StatusLine(SessionStage kind, String text, Long startAtMs, boolean urgent, int mask) {
        this(kind, text, (mask & 4) != 0 ? null : startAtMs, (mask & 8) != 0 ? false : urgent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusLine)) {
            return false;
        }
        StatusLine that = (StatusLine) other;
        return this.kind == that.kind && this.text.equals(that.text) && cb.i_2.b(this.startAtMs, that.startAtMs) && this.urgent == that.urgent;
    }

    @Override
    public final int hashCode() {
        return ((this.kind.hashCode() * 31 + this.text.hashCode()) * 31 + (this.startAtMs == null ? 0 : this.startAtMs.hashCode())) * 31 + Boolean.hashCode(this.urgent);
    }

    @Override
    public final String toString() {
        return "StatusLine(kind=" + this.kind + ", text=" + this.text + ", startAtMs=" + this.startAtMs + ", urgent=" + this.urgent + ")";
    }
}

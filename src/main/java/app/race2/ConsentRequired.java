package app.race2;

/**
 * Start-gate answer for a start that needs the user's consent first (a science capture run
 * without camera or sensor consent given).
 */
public final class ConsentRequired extends PrefsStore {
    public final SailMode requested;
    public final String reason;

    public ConsentRequired(SailMode requested, String reason) {
        cb.i_2.f("requested", requested);
        this.requested = requested;
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "ConsentRequired(requested=" + this.requested + ", reason=" + this.reason + ")";
    }
}

package capture;

/**
 * The coach-photo side of a capture run as the camera line shows it: photos sent, queued and
 * pending, whether one is being sent or aimed, the time of the next scheduled photo (0: none),
 * the photo mode ("interval", "events", ...), and whether the camera is denied or there is no
 * session to send to.
 */
public final class RecordingSummary {
    public final int sent;
    public final boolean sending;
    public final int pending;
    public final int queued;
    public final boolean denied;
    public final boolean noSession;
    public final boolean aiming;
    public final long nextDueMs;
    public final String mode;

    public RecordingSummary(int sent, boolean sending, int pending, int queued, boolean denied, boolean noSession,
            boolean aiming, long nextDueMs, String mode) {
        this.sent = sent;
        this.sending = sending;
        this.pending = pending;
        this.queued = queued;
        this.denied = denied;
        this.noSession = noSession;
        this.aiming = aiming;
        this.nextDueMs = nextDueMs;
        this.mode = mode;
    }
}

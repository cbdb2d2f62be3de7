package remote;

/** Coach view of a boat that is not sending its position or has not allowed filming; why is the server code (no_consent, not_sending, ...). */
public final class NotSending extends app.audio.capture.Clamp {
    public final String why;

    public NotSending(String why) {
        this.why = why;
    }
}

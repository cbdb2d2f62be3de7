package app.capture2;

/**
 * Outcome of a record the sink has sent (a 2xx answer), or of a flush with nothing left to send.
 * Stateless singleton. There is no equals override, so compare against INSTANCE by identity.
 */
public final class Sent extends UiState {
    public static final Sent INSTANCE;

    static {
        Sent sent = new Sent();
        INSTANCE = sent;
    }
}

package inbox;

/** Raised (true) when a new inbox message arrives by push or a push opens the inbox; the bell opens its dialog and
 * lowers it. One flow with app.push.SharedFlags.origin, which MainActivity raises for nida.openInbox. */
public final class InboxSignals {
    public static final ob.q0_2 NEW_ARRIVAL = app.push.SharedFlags.origin;
}

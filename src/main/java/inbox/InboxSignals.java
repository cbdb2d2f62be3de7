package inbox;

/** Raised (true) when a new inbox message arrives by push; the bell opens its dialog and lowers it. */
public final class InboxSignals {
    public static final ob.q0_2 NEW_ARRIVAL = ob.g0_2.b(Boolean.FALSE);
}

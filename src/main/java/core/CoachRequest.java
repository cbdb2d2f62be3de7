package core;

/**
 * A request of the coach waiting for the sailor's answer (shown as a dialog): who asks, and what
 * allowing or declining does.
 */
public final class CoachRequest {
    public final String id;
    public final String from;
    public final bb.a_2 onAllow;
    public final bb.a_2 onDecline;

    public CoachRequest(String id, String from, bb.a_2 onAllow, bb.a_2 onDecline) {
        this.id = id;
        this.from = from;
        this.onAllow = onAllow;
        this.onDecline = onDecline;
    }

    @Override
    public final String toString() {
        return "CoachRequest(id=" + this.id + ", from=" + this.from + ")";
    }
}

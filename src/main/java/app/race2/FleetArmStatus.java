package app.race2;

/**
 * The fleet's arm status (GET /v1/fleet/status): whether a capture is armed, for which session, when it
 * starts and for how long, the server's clock at the answer and how many phones are polling.
 */
public final class FleetArmStatus {
    public final boolean armed;
    public final String session;
    public final long startAtMs;
    public final int durationS;
    public final long serverNowMs;
    public final int pollers;

    public FleetArmStatus(boolean armed, String session, long startAtMs, int durationS, long serverNowMs, int pollers) {
        this.armed = armed;
        this.session = session;
        this.startAtMs = startAtMs;
        this.durationS = durationS;
        this.serverNowMs = serverNowMs;
        this.pollers = pollers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FleetArmStatus)) return false;
        FleetArmStatus other = (FleetArmStatus) o;
        return armed == other.armed && session.equals(other.session) && startAtMs == other.startAtMs
                && durationS == other.durationS && serverNowMs == other.serverNowMs && pollers == other.pollers;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(armed, session, startAtMs, durationS, serverNowMs, pollers);
    }

    @Override
    public String toString() {
        return "FleetArmStatus(armed=" + armed + ", session=" + session + ", startAtMs=" + startAtMs + ", durationS="
                + durationS + ", serverNowMs=" + serverNowMs + ", pollers=" + pollers + ")";
    }
}

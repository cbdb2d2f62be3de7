package app.capture2;

/** Phone mount status shown on the capture dashboard. */
public final class MountUi {
    public final String state;
    public final Double tiltDegrees;
    public final boolean applying;

    public MountUi(String state, Double tiltDegrees, boolean applying) {
        this.state = state;
        this.tiltDegrees = tiltDegrees;
        this.applying = applying;
    }
}

package app.capture2;

/** A compass test protocol: duration and step labels. */
public final class Protocol {
    public final long durationMs;
    public final java.util.List steps;

    public Protocol(long durationMs, java.util.List steps) {
        this.durationMs = durationMs;
        this.steps = steps;
    }
}

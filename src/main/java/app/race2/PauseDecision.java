package app.race2;

/** What a heartbeat answer asks of the capture: pause, resume or nothing, and by whom. */
public final class PauseDecision {
    public final PauseAction action;
    public final PauseSource source;

    public PauseDecision(PauseAction action, PauseSource source) {
        this.action = action;
        this.source = source;
    }
}

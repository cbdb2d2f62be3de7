package app.capture2;

import java.util.Map;

/**
 * What the sink card of the capture dashboard shows: the state of each sink by id (UiState: Idle,
 * Sent, Failed, ..), the count of readings queued offline, and whether the sinks are still
 * connecting.
 */
public final class SinkState {
    public final Map sinks;
    public final int queued;
    public final boolean connecting;

    public SinkState(Map sinks, int queued, boolean connecting) {
        this.sinks = sinks;
        this.queued = queued;
        this.connecting = connecting;
    }
}

package app.race2;

import java.util.List;
import java.util.Map;

/**
 * The server's answer to a capture heartbeat: settings to apply (null: none), remote commands
 * (null: none) and the boat's pause as the server holds it (null: none set).
 */
public final class HeartbeatReply {
    public final Map settings;
    public final List commands;
    public final PauseState pause;

    public HeartbeatReply(Map settings, List commands, PauseState pause) {
        this.settings = settings;
        this.commands = commands;
        this.pause = pause;
    }
}

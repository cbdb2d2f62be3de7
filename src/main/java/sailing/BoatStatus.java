package sailing;

import java.util.Map;

/**
 * One boat's entry in a session's upload status (GET /v1/sessions/{sid}/upload-status): whether its
 * upload is done, how many fixes the server holds, the other counts it reported, its state and name,
 * and when it finished (ms), null while it has not.
 */
public final class BoatStatus {
    public final boolean done;
    public final int fixes;
    public final Map<String, Long> counts;
    public final String state;
    public final String displayName;
    public final Long finish;

    public BoatStatus(boolean done, int fixes, Map<String, Long> counts, String state, String displayName, Long finish) {
        this.done = done;
        this.fixes = fixes;
        this.counts = counts;
        this.state = state;
        this.displayName = displayName;
        this.finish = finish;
    }
}

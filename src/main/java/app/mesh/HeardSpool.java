package app.mesh;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fleet positions heard by a boat without an uplink, spooled for a later upload: when each boat
 * was last queued, the queued fixes, and when the oldest of them was queued. Callers lock on it.
 */
public final class HeardSpool {
    public final int kind;
    public final HashMap lastQueuedMs = new HashMap();
    public final ArrayList pending = new ArrayList();
    public long oldestQueuedMs;

    public HeardSpool(int kind) {
        this.kind = kind;
    }

    /** Takes every queued fix out of the spool; null when there is none. */
    public final synchronized ArrayList drain() {
        if (this.pending.isEmpty()) {
            return null;
        }
        ArrayList batch = new ArrayList(this.pending);
        this.pending.clear();
        this.oldestQueuedMs = 0L;
        return batch;
    }
}

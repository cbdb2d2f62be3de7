package app.dispatch;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ids of horn signals already taken (sounded or dropped as late), with the time each was
 * recorded, so a copy arriving by another path is a duplicate. The oldest ids go once more than
 * MAX are kept. Callers read entries() under this object's monitor.
 */
public class HornHistory {
    public static final int MAX = 256;

    protected final LinkedHashMap<String, Long> seen = new LinkedHashMap<>();

    /** The ids recorded so far; a subclass fills them from where it keeps them before the first read. */
    protected Map<String, Long> seen() {
        return this.seen;
    }

    /** Called after each record, under this object's monitor. */
    protected void recorded() {
    }

    public final synchronized Map<String, Long> entries() {
        return seen();
    }

    public final synchronized void record(long nowMs, String id) {
        seen().put(id, Long.valueOf(nowMs));
        Iterator<String> it = this.seen.keySet().iterator();
        while (this.seen.size() > MAX && it.hasNext()) {
            it.next();
            it.remove();
        }
        recorded();
    }

    /** The recorded ids and their times, under the name the return-home run reads them by. */
    public final synchronized Map<String, Long> keys() {
        return seen();
    }

    /** Records id at nowMs unless it is already there; true when this call recorded it. */
    public final synchronized boolean markHandled(long nowMs, String id) {
        if (seen().containsKey(id)) {
            return false;
        }
        record(nowMs, id);
        return true;
    }

    /** markHandled under the name the horn loop uses: true when id is taken now for the first time. */
    public final synchronized boolean allowRemoval(long nowMs, String id) {
        return markHandled(nowMs, id);
    }
}

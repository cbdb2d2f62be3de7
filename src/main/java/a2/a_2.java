package a2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SOS close throttle (variant 9, SosManager.throttle): alerts this phone closed or heard closed, by
 * alert id, with by whom and when. An entry holds for ten minutes (app.mesh.FilterRenderer 1), and an
 * alert closed again keeps its first closer. Callers lock on it.
 */
public final class a_2 {
    public final int variant;
    /** alert id -> Pair(closed by, close time) */
    public final LinkedHashMap L = new LinkedHashMap();

    public a_2(int variant) {
        this.variant = variant;
    }

    /** Records a close of alertId by closedBy at now. */
    public final synchronized void x(long now, String alertId, String closedBy) {
        evict(now);
        if (!this.L.containsKey(alertId)) {
            this.L.put(alertId, new na.i_2(closedBy == null ? "" : closedBy, Long.valueOf(now)));
            // Past 64 entries the oldest are dropped.
            Iterator it = this.L.keySet().iterator();
            while (this.L.size() > 64 && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    /** The closes still held at now, alert id -> closed by. */
    public final synchronized Map n(long now) {
        evict(now);
        LinkedHashMap recent = new LinkedHashMap();
        for (Object entry : this.L.entrySet()) {
            recent.put(((Map.Entry) entry).getKey(), ((na.i_2) ((Map.Entry) entry).getValue()).H);
        }
        return recent;
    }

    private void evict(long now) {
        oa.m_2.f0(this.L.entrySet(), new app.mesh.FilterRenderer(now, this));
    }
}

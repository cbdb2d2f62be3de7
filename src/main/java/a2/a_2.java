package a2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SOS close throttle (variant 9, SosManager.throttle): alerts this phone closed or heard closed,
 * by alert id, with when and by whom. For two minutes after a close the alert shows as closed even
 * before the server agrees. Callers lock on it.
 */
public final class a_2 {
    public final int variant;
    /** alert id -> {close time (Long), closed by (String)} */
    public final LinkedHashMap L = new LinkedHashMap();

    public a_2(int variant) {
        this.variant = variant;
    }

    /** Records a close of alertId by closedBy at now. */
    public final synchronized void x(long now, String alertId, String closedBy) {
        this.L.remove(alertId);
        this.L.put(alertId, new Object[]{Long.valueOf(now), closedBy == null ? "" : closedBy});
        // Past 64 entries the oldest are dropped.
        Iterator it = this.L.keySet().iterator();
        while (this.L.size() > 64 && it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    /** The closes younger than two minutes at now, alert id -> closed by; older ones are dropped. */
    public final synchronized Map n(long now) {
        LinkedHashMap recent = new LinkedHashMap();
        Iterator it = this.L.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object[] close = (Object[]) entry.getValue();
            if (now - ((Long) close[0]).longValue() > 120000L) {
                it.remove();
            } else {
                recent.put(entry.getKey(), close[1]);
            }
        }
        return recent;
    }
}

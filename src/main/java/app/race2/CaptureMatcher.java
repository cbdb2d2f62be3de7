package app.race2;

import java.util.Collection;

/** Finds the capture ("cap-<source>-<start ms>") a science run was recorded with. */
public final class CaptureMatcher {
    private CaptureMatcher() {
    }

    /**
     * The latest capture of the run's boat (source) that started at or before startedMs; null when
     * there is none.
     */
    public static String latestCapture(Collection names, String boatId, long startedMs) {
        String best = null;
        long bestMs = Long.MIN_VALUE;
        String prefix = "cap-" + boatId + "-";
        for (Object item : names) {
            String name = (String) item;
            if (!name.startsWith(prefix)) {
                continue;
            }
            Long ms = kb.j.k0(name.substring(prefix.length()));
            if (ms != null && ms <= startedMs && ms > bestMs) {
                best = name;
                bestMs = ms;
            }
        }
        return best;
    }
}

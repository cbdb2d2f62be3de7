package app.race2;

import java.util.Collection;

/** Finds the capture ("cap-<source>-<start ms>") a science run was recorded with. */
public final class CaptureMatcher {
    private CaptureMatcher() {
    }

    /**
     * The capture of the run's boat ("cap-<boat>-<ms>", as CaptureProbe 23 names the raw log the run starts with) that
     * started nearest the run's start; null when the boat has none.
     */
    public static String latestCapture(Collection names, String boatId, long startedMs) {
        String best = null;
        long bestGap = Long.MAX_VALUE;
        String prefix = "cap-" + boatId + "-";
        for (Object item : names) {
            String name = (String) item;
            Long ms = name.startsWith(prefix) ? kb.j.k0(name.substring(prefix.length())) : null;
            if (ms != null && Math.abs(ms - startedMs) < bestGap) {
                best = name;
                bestGap = Math.abs(ms - startedMs);
            }
        }
        return best;
    }
}

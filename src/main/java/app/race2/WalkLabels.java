package app.race2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the tracks given a label, shared by the screens that show walks. */
public final class WalkLabels {
    private WalkLabels() {
    }

    public static final Set<String> labels = ConcurrentHashMap.newKeySet();
}

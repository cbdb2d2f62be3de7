package app.race2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Recordings the user hid from the upload lists for this run of the app (by recording id). */
public final class HiddenRecordings {
    public static final Set ids = Collections.newSetFromMap(new ConcurrentHashMap());

    private HiddenRecordings() {
    }

    public static boolean contains(String id) {
        return ids.contains(id);
    }

    public static void hide(String id) {
        ids.add(id);
    }
}

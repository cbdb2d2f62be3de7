package app.race2;

import java.util.HashMap;

/** OCS reports heard over the mesh, the latest one by boat; callers lock the map while they use it. */
public final class OcsStore {
    /** boat -> its latest OcsReport */
    public static final HashMap heard = new HashMap();

    private OcsStore() {
    }
}

package app.mesh;

import java.util.HashMap;
import java.util.Map;

/** The screen picked under a key (such as "tab"), kept while the app runs; clear drops the key's pick. */
public final class Navigator {
    public static final Map<String, Object> picked = new HashMap<>();

    private Navigator() {
    }

    public static synchronized void clear(String key) {
        picked.remove(key);
    }
}

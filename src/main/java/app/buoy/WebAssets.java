package app.buoy;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The app assets the buoy's web view may load, by path, with their MIME types. */
public final class WebAssets {
    /** "/assets/<name>" -> MIME type; only these paths are served (the robot buoy page the buoy screen opens). */
    public static final Map<String, String> ASSET_TYPES;

    static {
        LinkedHashMap<String, String> types = new LinkedHashMap<>();
        types.put("/assets/robotbuoy/index.html", "text/html");
        ASSET_TYPES = Collections.unmodifiableMap(types);
    }

    private WebAssets() {
    }
}

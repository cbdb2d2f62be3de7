package app.race2;

import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

/**
 * Reads the bundled web manifest (assets/web/manifest.json): for each file, by its path relative
 * to web/, its content hash (ten lowercase hex digits, HexKeyMap.KEY_PATTERN) and its size. The
 * files stand under "files", or at the top level; an entry is either {"hash", "size"} or the hash
 * alone. Entries without a valid hash are left out.
 */
public final class ManifestParser {
    private ManifestParser() {
    }

    /** A manifest that is no JSON object fails with IllegalArgumentException, out of the reader that asked. */
    public static HexKeyMap parse(String text) {
        JSONObject root;
        try {
            root = new JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("web manifest is not a JSON object", e);
        }
        JSONObject files = root.optJSONObject("files");
        if (files == null) {
            files = root;
        }
        HashMap map = new HashMap();
        Iterator keys = files.keys();
        while (keys.hasNext()) {
            String path = (String) keys.next();
            Object value = files.opt(path);
            String hash;
            long size;
            if (value instanceof JSONObject) {
                hash = ((JSONObject) value).optString("hash", "");
                size = ((JSONObject) value).optLong("size", 0L);
            } else if (value instanceof String) {
                hash = (String) value;
                size = 0L;
            } else {
                continue;
            }
            if (!HexKeyMap.KEY_PATTERN.matches(hash)) {
                continue;
            }
            map.put(kb.j.h0(path, "/", false) ? path.substring(1) : path, new HashEntry(size, hash));
        }
        return new HexKeyMap(map, "", "");
    }
}

/*
 * Holds a base string, a file list and JSON metadata; base and meta pass a named check, but files
 * does not.
 */
package app.race2;

import java.util.List;

import org.json.JSONObject;

public final class RouteBundle {
    public final String base;
    public final List files;
    public final JSONObject meta;

    public RouteBundle(String base, List files, JSONObject meta) {
        cb.i_2.f("base", base);
        cb.i_2.f("meta", meta);
        this.base = base;
        this.files = files;
        this.meta = meta;
    }
}

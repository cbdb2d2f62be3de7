/*
 * Immutable record of one fired signal: its id and pattern, the fire time, how late it ran, the
 * set of routes it went out on, a path string and a failure count. Equality covers all seven
 * fields, and the hash is built from them in the same order.
 */
package app.horn;

import cb.i_2;

import java.util.LinkedHashSet;

/**
 * A fired horn signal and how it was delivered.
 */
public final class Fired {
    public final String id;
    public final HornPattern pattern;
    public final long atMs;
    public final long lateMs;
    public final LinkedHashSet via;
    public final String path;
    public final int failed;

    /**
     * id and pattern go through checkNotNullParameter, but via and path do not; hashCode maps a
     * null in either of those to 0.
     */
    public Fired(String id, HornPattern pattern, long atMs, long lateMs, LinkedHashSet via, String path, int failed) {
        i_2.checkNotNullParameter("id", id);
        i_2.checkNotNullParameter("pattern", pattern);
        this.id = id;
        this.pattern = pattern;
        this.atMs = atMs;
        this.lateMs = lateMs;
        this.via = via;
        this.path = path;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Fired)) return false;
        Fired fired = (Fired) o;
        if (!i_2.areEqual(id, fired.id)) return false;
        // pattern is compared by reference, not through equals.
        if (pattern != fired.pattern) return false;
        if (atMs != fired.atMs) return false;
        if (lateMs != fired.lateMs) return false;
        if (!i_2.areEqual(via, fired.via)) return false;
        if (!i_2.areEqual(path, fired.path)) return false;
        return failed == fired.failed;
    }

    @Override
    public final int hashCode() {
        // id and pattern are hashed without a null branch, so this relies on the constructor
        // checks above.
        int result = id.hashCode();
        result = 31 * result + pattern.hashCode();
        result = 31 * result + Long.hashCode(atMs);
        result = 31 * result + Long.hashCode(lateMs);
        result = 31 * result + (via == null ? 0 : via.hashCode());
        result = 31 * result + (path == null ? 0 : path.hashCode());
        result = 31 * result + Integer.hashCode(failed);
        return result;
    }

    @Override
    public final String toString() {
        return "Fired(id=" + id + ", pattern=" + pattern + ", atMs=" + atMs + ", lateMs=" + lateMs + ", via=" + via + ", path=" + path + ", failed=" + failed + ")";
    }
}

package core;

/** Small helpers for the names of local recordings. */
public final class NameUtils {
    private NameUtils() {
    }

    /**
     * The id with the prefix in front, unless it already starts with it; a null or blank id gives
     * the bare prefix.
     */
    public static String prefixed(String id, String prefix) {
        if (id == null || id.trim().isEmpty()) {
            return prefix;
        }
        return id.startsWith(prefix) ? id : prefix + id;
    }
}

package app.race2;

/** Small text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The value after the prefix, e.g. "rec-" and 1700000000000 give "rec-1700000000000". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}

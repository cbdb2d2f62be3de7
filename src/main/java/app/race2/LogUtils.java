package app.race2;

/** A warning whose text is a prefix and a detail, logged under an area (AppLog.warn). */
public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(String prefix, String detail, String area) {
        AppLog.warn(area, prefix + detail);
    }
}

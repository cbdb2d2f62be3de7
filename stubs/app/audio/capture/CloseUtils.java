// Stand-in for kotlin.io.CloseableKt (closeFinally).
package app.audio.capture;

public final class CloseUtils {
    private CloseUtils() {}
    public static void closeFinally(AutoCloseable c, Throwable cause) { Clamp.closeFinally(c, cause); }
    public static void h(AutoCloseable c, Throwable cause) { Clamp.closeFinally(c, cause); }
}

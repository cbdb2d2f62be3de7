// Stand-in for okhttp3.internal.Util (checkOffsetAndCount, checkDuration, UTC).
package lc;

public final class b_2 {
    private b_2() {}
    public static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone("GMT");

    public static void c(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) throw new ArrayIndexOutOfBoundsException();
    }
    public static void check(long size, long offset, long count) { c(size, offset, count); }
    public static void checkBounds(long size, long offset, long count) { c(size, offset, count); }
    public static void checkRange(long size, long offset, long count) { c(size, offset, count); }

    /** checkDuration(name, duration, unit): the duration in milliseconds, as an int. */
    public static int b(String name, long duration, java.util.concurrent.TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException(name + " < 0");
        if (unit == null) throw new IllegalStateException("unit == null");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}

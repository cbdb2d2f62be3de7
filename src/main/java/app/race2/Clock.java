package app.race2;

/** Wall clock in milliseconds, one place to read it. */
public final class Clock {
    private Clock() {
    }

    public static long nowMs() {
        return System.currentTimeMillis();
    }
}

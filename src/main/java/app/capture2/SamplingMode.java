/*
 * Lists the sampling modes, each pairing a period in milliseconds, a rate in hertz and a status
 * word.
 */
package app.capture2;

public enum SamplingMode {
    OFF(0, 0.0d, "off"),
    FULL(1000, 1.0d, "on"),
    /**
     * hz equals 1000 / periodMs here: 5000 ms gives 0.2 and 1000 ms gives 1.0. OFF and PAUSED use
     * 0 for both.
     */
    SLOW(5000, 0.2d, "throttled"),
    PAUSED(0, 0.0d, "paused");

    private final double hz;
    private final long periodMs;
    private final String word;

    SamplingMode(long periodMs, double hz, String word) {
        this.periodMs = periodMs;
        this.hz = hz;
        this.word = word;
    }

    public final double getHz() {
        return this.hz;
    }

    public final long getPeriodMs() {
        return this.periodMs;
    }

    public final String getWord() {
        return this.word;
    }
}

/*
 * Holds process-wide volatile statics: scale, count, a SamplingMode that starts at OFF, and the
 * RateTracker that getInstance returns.
 */
package app.capture2;

public abstract class SharedState {
    public static volatile double scale;
    public static volatile int count;
    public static volatile SamplingMode mode = SamplingMode.OFF;
    public static volatile RateTracker instance = new RateTracker();

    public static RateTracker getInstance() {
        return instance;
    }
}

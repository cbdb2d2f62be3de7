package app.capture2;

/**
 * Base of the capture sensor samples (BaroSample, BatterySample, GnssFix, ImuSample, NetworkSample,
 * WeatherSample): getTMonoNs gives the sample's monotonic time in nanoseconds and getTUtcMs its
 * wall-clock time in milliseconds.
 */
public abstract class SensorSample {
    public long getTMonoNs() {
        return 0L;
    }

    public long getTUtcMs() {
        return 0L;
    }
}

package app.capture2;

/**
 * Base of the capture sensor samples (BaroSample, BatterySample, GnssFix, ImuSample, NetworkSample,
 * WeatherSample). Despite the names, getBackgroundColor gives the sample's monotonic time in
 * nanoseconds and getBorderColor its wall-clock time in milliseconds; samples that name them
 * getTMonoNs and getTUtcMs answer through those.
 */
public abstract class MountColors {
    public long getBackgroundColor() {
        return getTMonoNs();
    }

    public long getBorderColor() {
        return getTUtcMs();
    }

    public long getTMonoNs() {
        return 0L;
    }

    public long getTUtcMs() {
        return 0L;
    }
}

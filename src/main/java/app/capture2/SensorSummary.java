package app.capture2;

/** Summary of one sensor over a session: first, mean, median, last. */
public final class SensorSummary {
    public final String key;
    public final double first;
    public final double mean;
    public final double median;
    public final double last;

    public SensorSummary(String key, double first, double mean, double median, double last) {
        this.key = key;
        this.first = first;
        this.mean = mean;
        this.median = median;
        this.last = last;
    }
}

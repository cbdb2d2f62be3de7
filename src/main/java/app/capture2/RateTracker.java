/*
 * Tracks, per side, the elapsed time and total drop of a positive counter between consecutive
 * samples, and reports the drop per hour. Each gap and drop is credited to the side recorded with
 * the previous sample, not the new one. Every method is synchronized on the instance, so samples
 * and reads from different threads see consistent totals.
 */
package app.capture2;

public final class RateTracker {
    public final long[] durations = new long[2];
    public final int[] deltas = new int[2];
    public int lastValue = -1;
    public long lastTimestamp = 0;
    public boolean lastSide = false;

    public final synchronized double getHours(boolean side) {
        return this.durations[side ? 1 : 0] / 3600000.0d;
    }

    public final synchronized Double getAverage(boolean side) {
        double hours = getHours(side);
        // At least 0.25 h of counted time is needed before an average is returned. For example,
        // 900000 ms with a total drop of 3 gives 0.25 h and an average of 12.0 per hour.
        return hours < 0.25d ? null : Double.valueOf(this.deltas[side ? 1 : 0] / hours);
    }

    public final synchronized void addSample(int value, long timestamp, boolean side) {
        // Zero or negative values are dropped without touching the stored previous sample,
        // timestamp or side.
        if (value <= 0) {
            return;
        }
        int previousValue = this.lastValue;
        if (previousValue > 0) {
            long previousTimestamp = this.lastTimestamp;
            if (timestamp > previousTimestamp) {
                long elapsed = timestamp - previousTimestamp;
                // Only gaps of up to five minutes with a non-increasing value are counted.
                if (elapsed <= 300000 && value <= previousValue) {
                    int index = this.lastSide ? 1 : 0;
                    long[] durations = this.durations;
                    durations[index] = durations[index] + elapsed;
                    int[] deltas = this.deltas;
                    deltas[index] = deltas[index] + (previousValue - value);
                }
            }
        }
        this.lastTimestamp = timestamp;
        this.lastValue = value;
        this.lastSide = side;
    }
}

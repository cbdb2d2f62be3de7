/*
 * Mutable accumulator for speed tracking, with a started flag, a baseline, a sample deque,
 * counters, running sums, a minimum, the last timestamp and a Cal trigger.
 */
package app.race2;

public final class SpeedTracker {
    public boolean started;
    public double baseline;

    public final collections.Deque samples = new collections.Deque();
    public long lastIndex = -1L;

    public int count;
    public double sumA;
    public double sumB;
    public double minValue;
    public long lastTimeMs = Long.MIN_VALUE;
    public Cal trigger;

    /**
     * Restores every field it touches to the value a new instance starts with, such as -1 for
     * lastIndex and Long.MIN_VALUE for lastTimeMs. trigger is not touched and survives a reset.
     */
    public final void reset() {
        this.started = false;
        this.baseline = 0.0;
        this.samples.clear();
        this.lastIndex = -1L;
        this.count = 0;
        this.sumA = 0.0;
        this.sumB = 0.0;
        this.minValue = 0.0;
        this.lastTimeMs = Long.MIN_VALUE;
    }

    public SpeedTracker() {
    }
}

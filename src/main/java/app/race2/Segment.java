package app.race2;

/**
 * Mutable segment totals, filled in by callers.
 */
public final class Segment {
    /**
     * Every total starts at zero and nothing here checks or resets them.
     */
    public long startMs;

    public long endMs;

    public double sumCos;

    public double sumSin;

    public double speed;

    public int count;
}

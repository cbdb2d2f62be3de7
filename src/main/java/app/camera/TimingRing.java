package app.camera;

/**
 * Fixed-size ring of frame entries (time in ms, marker seen) of the rudder camera. Writers and
 * resets lock on the ring itself; window(now) counts the recent entries.
 */
public final class TimingRing {
    /** Entries older than this are outside the window. */
    public static final long WINDOW_MS = 2000L;

    public final Object timestamps;
    public final Object flags;
    public int head;
    public int count;

    /** The argument selects the (only) ring size in use. */
    public TimingRing(int kind) {
        int size = 128;
        this.timestamps = new long[size];
        this.flags = new boolean[size];
    }

    /** (frames, frames with the marker seen) among the entries of the last WINDOW_MS before now. */
    public final synchronized na.i_2 window(long now) {
        long[] times = (long[]) this.timestamps;
        boolean[] seen = (boolean[]) this.flags;
        int total = 0;
        int hits = 0;
        for (int i = 0; i < this.count; i++) {
            int index = ((this.head - 1 - i) % times.length + times.length) % times.length;
            if (now - times[index] > WINDOW_MS) {
                break;
            }
            total++;
            if (seen[index]) {
                hits++;
            }
        }
        return new na.i_2(Integer.valueOf(total), Integer.valueOf(hits));
    }
}

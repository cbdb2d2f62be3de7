package timing;

/**
 * Estimate of when a film recording really started (t0, elapsedRealtimeNanos). first is the time
 * the recording-started event arrived; each status event then gives a candidate start, its arrival
 * time less the duration it reports as recorded, and second keeps the earliest candidate, since an
 * event can only arrive late, never early. Only the first maxEvents status events are used; after
 * that the estimate is settled.
 */
public final class Pair {
    public final int maxEvents;
    public boolean settled;
    public Long first;
    public Long second;
    public int count;

    public Pair(int maxEvents, boolean settled) {
        this.maxEvents = maxEvents;
        this.settled = settled;
    }

    public void update(long arrivalNanos, long recordedNanos) {
        if (settled) {
            return;
        }
        long candidate = arrivalNanos - recordedNanos;
        if (second == null || candidate < second) {
            second = candidate;
        }
        count++;
        if (count >= maxEvents) {
            settled = true;
        }
    }
}

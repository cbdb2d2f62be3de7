package timing;

/**
 * Estimate of when a film recording really started (t0, elapsedRealtimeNanos). startedEventNanos is the time
 * the recording-started event arrived; each status event then gives a candidate start, its arrival
 * time less the duration it reports as recorded, and earliestStartNanos keeps the earliest candidate, since an
 * event can only arrive late, never early. Only the first maxEvents status events are used; after
 * that the estimate is settled.
 */
public final class FilmStartEstimate {
    public final int maxEvents;
    public boolean settled;
    public Long startedEventNanos;
    public Long earliestStartNanos;
    public int count;

    public FilmStartEstimate(int maxEvents, boolean settled) {
        this.maxEvents = maxEvents;
        this.settled = settled;
    }

    public void update(long arrivalNanos, long recordedNanos) {
        if (settled) {
            return;
        }
        long candidate = arrivalNanos - recordedNanos;
        if (earliestStartNanos == null || candidate < earliestStartNanos) {
            earliestStartNanos = candidate;
        }
        count++;
        if (count >= maxEvents) {
            settled = true;
        }
    }
}

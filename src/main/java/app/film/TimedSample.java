package app.film;

/** One sensor sample stamped with the elapsed-realtime clock; samples are sorted by elapsedNs. */
public final class TimedSample {
    public final long elapsedNs;

    public TimedSample(long elapsedNs) {
        this.elapsedNs = elapsedNs;
    }
}

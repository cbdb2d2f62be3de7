package app.race2;

/** A failed race-signal request: its status code and detail text. */
public class RaceSignalException extends Exception {
    public final Integer signal; // null when offline
    public final String detail;
    public RaceSignalException(Integer signal, String detail) {
        // For example, signal 503 with detail "busy" gives "race signal: 503 busy", and a null
        // signal prints "offline".
        super("race signal: " + (signal == null ? "offline" : signal) + " " + detail);
        this.signal = signal; this.detail = detail;
    }
}

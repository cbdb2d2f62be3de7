package app.capture2;

/**
 * Outcome of a fetch that leaves the record's outcome to the sink's process() (a buffered fix, a
 * station sink with nothing to send yet): LocalCaptureQueue puts that result in its place.
 */
public final class Pending extends UiState {
    public static final Pending INSTANCE = new Pending();

    private Pending() {
    }
}

package capture;

/** How stable the recorded readings are, as the record view reads it when a new record arrives. */
public final class RecordStability {
    /** The stability level of the latest record (0 until one is judged). */
    public static volatile int stable;

    private RecordStability() {
    }
}

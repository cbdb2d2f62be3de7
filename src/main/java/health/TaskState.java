package health;

/** The end state of a background task that the status switch tells apart: FAILED. */
public enum TaskState {
    FAILED
}

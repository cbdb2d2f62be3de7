package app.capture2;

/**
 * Outcome of sending one queued capture record (Sent, Failed, Idle, QueuedState): what
 * LocalCaptureQueue and ReadingSync hand back for a record.
 */
public abstract class UiState {
}

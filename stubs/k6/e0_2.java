// Stands for androidx.work.WorkInfo.State.
package k6;

public enum e0_2 {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() { return this == SUCCEEDED || this == FAILED || this == CANCELLED; }
}

package app.race2;

/**
 * Where one file stands in the upload queue: waiting its turn, being compressed, being sent,
 * waiting for a retry, failed for good, or done.
 */
public enum UploadStatus {
    QUEUED,
    PREPARING,
    UPLOADING,
    WAITING,
    FAILED,
    DONE;

    /** Lower-case name, as the upload report writes the queue state ("uploading", "done", ...). */
    public final String code() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}

package app.race2;

/** The steps of saving a finished sail, in order. */
public enum SyncStep {
    SAVE_PENDING,
    FLUSH_LIVE,
    BACKFILL,
    UPLOAD_RAW,
    SAVE_RESULT
}

package app.race2;

/** Sends what the capture service has pending (its uploader; the capture loop calls it each turn). */
public interface PendingUploader {
    Object upload(Object pending);
}

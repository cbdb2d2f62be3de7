package app.race2;

/**
 * What the upload manager's periodic workers run (UploadManager.launchWorkers): the body of the
 * worker of a kind, suspending on the given continuation.
 */
public interface UploadWorkers {
    Object runWorker(int kind, ra.d_2 continuation);
}

// Stands for androidx.work.ListenableWorker.Result.Retry.
package k6;

public class Retry extends androidx.work.ListenableWorker.Result.Retry {
    public Retry() {}
}

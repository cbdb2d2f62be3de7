// Stands for androidx.work.ListenableWorker.Result under its short name (success(), retry(), failure()).
package k6;

public abstract class Result extends androidx.work.ListenableWorker.Result {
    protected Result() {}
}

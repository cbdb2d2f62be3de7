// Stand-in for androidx.camera.core.imagecapture.RequestWithCallback.
package app.camera.pipeline;

public class CaptureTracker {
    public interface RetryHandler { void retry(RetryBudget request); }

    public boolean aborted;
    public boolean completed;
    public RetryBudget budget;
    public callback.ScreenController resultCompleter = new callback.ScreenController();
    public RetryHandler retryHandler = r -> { };

    public CaptureTracker() {}

    public void markCompleted() { completed = true; }
}

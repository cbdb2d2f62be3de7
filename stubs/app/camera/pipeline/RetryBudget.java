// Stand-in for androidx.camera.core.imagecapture.TakePictureRequest: remaining retries, the app's
// executor for its callbacks.
package app.camera.pipeline;

public class RetryBudget {
    public int remaining;
    public java.util.concurrent.Executor executor = Runnable::run;
    public RetryBudget() {}
}

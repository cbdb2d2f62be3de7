// Stand-in for the Recorder's encoder setup retry task (recorder, retry count, scheduled retry).
package videorec;

public class EncoderSetupTask {
    public final VideoRecorder recorder;
    public int retryCount;
    public int maxRetries = 3;
    public java.util.concurrent.ScheduledFuture<?> retryFuture;
    public EncoderSetupTask(VideoRecorder recorder) { this.recorder = recorder; }
}

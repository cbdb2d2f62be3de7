// Stand-in for androidx.camera.video.internal.VideoEncoderSession (no encoder is made here).
package videorec;

public class EncoderSession {
    public EncoderSessionState state = EncoderSessionState.NOT_INITIALIZED;
    public encoder.EncoderHandle encoder;
    public android.view.Surface surface;
    public java.util.concurrent.Executor listenerExecutor;
    public Object listener;
    public concurrent.ListenableTask releasedFuture = futures.ImmediateFuture.NULL;
    public EncoderSession() {}
}

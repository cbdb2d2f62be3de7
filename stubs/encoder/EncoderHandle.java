// Stands for androidx.camera.video.internal.encoder.Encoder: its settings, media format, start and pause. No
// codec runs here.
package encoder;

public class EncoderHandle {
    public Object settings;
    public android.media.MediaFormat mediaFormat = new android.media.MediaFormat();
    public volatile boolean started;
    public volatile boolean paused;

    public EncoderHandle() {}

    public void start() { started = true; paused = false; }

    public void pause() { paused = true; }

    public void stop() { started = false; }
}

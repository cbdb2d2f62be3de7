// Stand-in for the Recorder's VideoEncoderSession release listener.
package videorec;

public class EncoderReleaseListener {
    public final VideoRecorder recorder;
    public EncoderReleaseListener(VideoRecorder recorder) { this.recorder = recorder; }
}

// Stand-in for androidx.camera.video.AudioSpec.
package video;

public class EncoderSettings {
    public EncoderSettings() {}
}

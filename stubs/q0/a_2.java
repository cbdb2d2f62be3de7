// Stands for androidx.camera.video.impl.VideoCaptureConfig: a config over an options bundle; L = the
// OPTION_VIDEO_OUTPUT key.
package q0;

public class a_2 implements androidx.camera.core.impl.g2_2 {
    public static final Object L = "camerax.video.VideoCapture.videoOutput";
    public final androidx.camera.core.impl.g2_2 config;

    public a_2(androidx.camera.core.impl.g2_2 config) { this.config = config; }

    @Override
    public Object f(Object key) { return config.f(key); }
}

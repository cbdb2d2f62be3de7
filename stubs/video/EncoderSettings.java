// Stand-in for androidx.camera.video.AudioSpec.
package video;

public class EncoderSettings {
    public EncoderSettings() {}
    public static Builder builder() { return new Builder(); }
    /** AudioSpec.Builder: create() = build(). */
    public static class Builder {
        public EncoderSettings create() { return new EncoderSettings(); }
        public EncoderSettings build() { return create(); }
    }
}

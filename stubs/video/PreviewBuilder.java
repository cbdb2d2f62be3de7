// Stand-in for androidx.camera.core.Preview.Builder.
package video;

public class PreviewBuilder {
    public final int kind;
    public PreviewBuilder(int kind) { this.kind = kind; }
    public app.audio.capture.a1_2 build() { return new app.audio.capture.a1_2(); }
}

// Stand-in for androidx.camera.video.FallbackStrategy.
package quality;

public class FallbackRule {
    public static final FallbackRule DEFAULT = new FallbackRule();
    public FallbackRule() {}
}

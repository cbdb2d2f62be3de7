// Stand-in for androidx.camera.video.QualitySelector (DEFAULT).
package video;

public class QualityPresets {
    public static final quality.QualitySelection DEFAULT = new quality.QualitySelection(quality.FallbackRule.DEFAULT, quality.SizedQuality.DEFAULT);
}

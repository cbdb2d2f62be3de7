// Stand-in for androidx.camera.video.QualitySelector: a quality and its fallback.
package quality;

public class QualitySelection {
    public final FallbackRule fallback;
    public final SizedQuality quality;
    public QualitySelection(FallbackRule fallback, SizedQuality quality) { this.fallback = fallback; this.quality = quality; }
}

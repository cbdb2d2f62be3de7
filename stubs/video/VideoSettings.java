// Stand-in for androidx.camera.video.VideoSpec: quality selector, frame-rate and bitrate ranges, aspect ratio.
package video;

public class VideoSettings {
    public final quality.QualitySelection qualitySelector;
    public final android.util.Range frameRate;
    public final android.util.Range bitrate;
    public final Integer aspectRatio;
    public VideoSettings(quality.QualitySelection qualitySelector, android.util.Range frameRate, android.util.Range bitrate, Integer aspectRatio) {
        this.qualitySelector = qualitySelector; this.frameRate = frameRate; this.bitrate = bitrate; this.aspectRatio = aspectRatio;
    }
    public quality.QualitySelection getQuality() { return qualitySelector; }
    /** VideoSpec.builder(): default quality selector, frame rate 0..60, bitrate 1..Integer.MAX_VALUE, aspect ratio -1 (auto). */
    public static common.FieldBundle builder() {
        common.FieldBundle b = new common.FieldBundle();
        b.first = QualityPresets.DEFAULT;
        b.second = new android.util.Range<>(0, 60);
        b.third = new android.util.Range<>(1, Integer.MAX_VALUE);
        b.fourth = -1;
        return b;
    }
}
